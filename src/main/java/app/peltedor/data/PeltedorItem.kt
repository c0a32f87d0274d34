/*
 * Holds one story entry, decoded from JSON by kotlinx.serialization and passed between Android
 * components as a Parcelable. toStory turns it into the library's Story, picking the media type
 * from the numeric type code. Playback state (currentTime, hasSeen) lives in mutable body fields
 * outside the constructor, so the parcel does not carry it and it restarts at its defaults after a
 * round trip.
 */
package app.peltedor.data

import android.os.Parcel
import android.os.Parcelable
import app.peltedor.core.DateFormats
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryMedia
import com.fentavio.peltedor.StoryType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.peltedor.data.PeltedorItem")
data class PeltedorItem(
    @SerialName("story_id")
    val storyId: Int,
    val media: PeltedorMediaItem,
    var duration: Long,
    var title: String,
    var order: Int,
    val type: Int,
    @SerialName("end_date")
    val endDate: String? = null,
) : Parcelable {

    @SerialName("currentTime")
    var currentTime: Long = 0
    @SerialName("hasSeen")
    var hasSeen: Boolean = false
    /**
     * Computed once at construction: null when endDate is absent or the parse yields null,
     * otherwise the parsed date's time.
     */
    @SerialName("endTime")
    val endTime: Long? = endDate?.let {
        DateFormats.get().parse(it)?.time
    }

    fun toStory(): Story {
        // Numeric type codes as delivered by the API
        val storyType = when (type) {
            1 -> StoryType.Image
            2 -> StoryType.Video
            3 -> StoryType.Html
            4 -> StoryType.Native
            else -> StoryType.Unknown
        }
        return Story(
            order, title, StoryMedia(storyType, media.url, media.actionUrl)
        )
    }

    /**
     * Field order here must match createFromParcel exactly, including the nested media write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storyId)
        media.writeToParcel(parcel, 0)
        parcel.writeLong(duration)
        parcel.writeString(title)
        parcel.writeInt(order)
        parcel.writeInt(type)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeltedorItem> {
        override fun createFromParcel(parcel: Parcel): PeltedorItem {
            return PeltedorItem(
                parcel.readInt(),
                PeltedorMediaItem.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PeltedorItem?> {
            return arrayOfNulls(size)
        }
    }
}
