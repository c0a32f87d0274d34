/*
 * Carries a list of story groups and an optional ad, readable both through kotlinx.serialization
 * (groups under the "story_groups" key) and through an Android Parcel. In the parcel, the group
 * count comes first, then each group, then a flag (1 or 0) for whether an ad follows.
 */
package app.peltedor.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.peltedor.data.PeltedorData")
class PeltedorData(
    @SerialName("story_groups")
    val storyGroups: List<StoryGroupItem>,
    val ad: Ad? = null
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so the two must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        storyGroups = arrayListOf<StoryGroupItem>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(StoryGroupItem.CREATOR.createFromParcel(parcel))
            }
        },
        ad = if(parcel.readInt() != 0) Ad.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storyGroups.size)
        storyGroups.forEach {
            it.writeToParcel(parcel, 0)
        }

        // A 0 flag stands for a missing ad, so the reader never tries to read an Ad after it.
        if(ad != null) {
            parcel.writeInt(1)
            ad.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeltedorData?> {
        override fun createFromParcel(parcel: Parcel): PeltedorData {
            return PeltedorData(parcel)
        }

        override fun newArray(size: Int): Array<PeltedorData?> {
            return arrayOfNulls(size)
        }
    }
}
