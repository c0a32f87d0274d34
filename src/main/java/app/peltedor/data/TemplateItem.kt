/*
 * Holds a template source with its story limit, encoded to JSON with the key max_story_count and
 * carried in a Parcel.
 */
package app.peltedor.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("com.fentavio.peltedor.data.PeltedorTemplateItem")
data class TemplateItem(
    val source: String,
    @SerialName("max_story_count") val maxStoryCount: Int
) : Parcelable {
    /**
     * Prints PeltedorTemplateItem rather than the class name.
     */
    override fun toString(): String = "PeltedorTemplateItem(source=$source, maxStoryCount=$maxStoryCount)"

    // Written by hand, as the @Parcelize compiler plugin is not part of this build.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes must match the read order in createFromParcel: string first, then int.
        parcel.writeString(source)
        parcel.writeInt(maxStoryCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TemplateItem> {
        /**
         * The !! relies on source being written non-null, which its non-null type ensures.
         */
        override fun createFromParcel(parcel: Parcel): TemplateItem = TemplateItem(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<TemplateItem?> = arrayOfNulls(size)
    }
}
