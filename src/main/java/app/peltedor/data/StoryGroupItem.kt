/*
 * Story group model read from the API JSON by kotlinx.serialization and passed between components
 * as a Parcelable written by hand. writeToParcel and createFromParcel must handle the fields in
 * the same order, so a field added to one needs the same position in the other. Only constructor
 * properties are parcelled and take part in the data class's equals and hashCode, so allSeen and
 * localFile are neither compared nor carried across a parcel; they come back false and null.
 * toStoryGroup maps the group to the public StoryGroup type.
 */
package app.peltedor.data

import android.os.Parcel
import android.os.Parcelable
import com.fentavio.peltedor.StoryGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One story group of the response. id identifies the group to the external view pool; groupId keys
 * the seen state of its stories.
 */
@Serializable
@SerialName("com.fentavio.peltedor.data.PeltedorGroupItem")
data class StoryGroupItem(
    val id: Int,
    @SerialName("group_id")
    val groupId: String,
    val title: String,
    val index: Int = 0,
    val pinned: Boolean = false,
    var stories: List<PeltedorItem>,
    @SerialName("base_url")
    val baseUrl: String = "",
    @SerialName("icon_base_url")
    val iconBaseUrl: String = "",
    @SerialName("icon_path")
    val iconPath: String = "",
    @SerialName("end_date")
    val endDate: Long? = null,
    val segments: Set<String>? = null,
    val type: ItemType = ItemType.Story,
    val template: TemplateItem? = null
) : Parcelable {

    /**
     * True when every story of the group has been seen; worked out after loading, not sent.
     */
    @Transient
    var allSeen: Boolean = false

    /**
     * A media file already on the device; an image story with one is shown without a download.
     */
    @Transient
    var localFile: String? = null

    /**
     * Keeps only id, title, pinned and the stories, each converted by its own toStory.
     */
    fun toStoryGroup(): StoryGroup = StoryGroup(id, title, pinned, stories.map { it.toStory() })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(groupId)
        parcel.writeString(title)
        parcel.writeInt(index)
        // Booleans travel as 1 or 0; the reader takes any non-zero as true.
        parcel.writeInt(if (pinned) 1 else 0)
        // The count comes first so the reader knows how many stories follow; an empty group writes
        // just 0 here.
        parcel.writeInt(stories.size)
        stories.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(baseUrl)
        parcel.writeString(iconBaseUrl)
        parcel.writeString(iconPath)
        // writeValue tags the value with its type, so a null end date is read back as null by
        // readValue.
        parcel.writeValue(endDate)
        // A null set is written as a null list and read back as null, not as an empty set.
        parcel.writeStringList(segments?.toList())
        // Stored by enum name; valueOf on reading throws IllegalArgumentException for a name
        // ItemType does not have.
        parcel.writeString(type.name)
        // A 1 or 0 flag comes before the optional template so the reader knows whether
        // TemplateItem data follows.
        if (template != null) {
            parcel.writeInt(1)
            template.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryGroupItem> {
        /**
         * Reads the fields in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): StoryGroupItem {
            // Kotlin evaluates named arguments in written order, which here is the parcel order.
            // Reordering these arguments would read values into the wrong properties.
            return StoryGroupItem(
                id = parcel.readInt(),
                groupId = parcel.readString()!!,
                title = parcel.readString()!!,
                index = parcel.readInt(),
                pinned = parcel.readInt() != 0,
                stories = List(parcel.readInt()) { PeltedorItem.CREATOR.createFromParcel(parcel) },
                baseUrl = parcel.readString()!!,
                iconBaseUrl = parcel.readString()!!,
                iconPath = parcel.readString()!!,
                endDate = parcel.readValue(Long::class.java.classLoader) as Long?,
                segments = parcel.createStringArrayList()?.toSet(),
                type = ItemType.valueOf(parcel.readString()!!),
                template = if (parcel.readInt() != 0) TemplateItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<StoryGroupItem?> {
            return arrayOfNulls(size)
        }
    }
}
