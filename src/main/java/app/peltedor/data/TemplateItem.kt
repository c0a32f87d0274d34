package app.peltedor.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name matches the SDK's own template item class, so both read the same serialized
 * form.
 */
@Parcelize
@Serializable
@SerialName("com.fentavio.peltedor.data.PeltedorTemplateItem")
data class TemplateItem(
    val source: String,
    @SerialName("max_story_count") val maxStoryCount: Int
) : Parcelable {
    /**
     * Reports under the SDK class name rather than this class's name.
     */
    override fun toString(): String = "PeltedorTemplateItem(source=$source, maxStoryCount=$maxStoryCount)"
}
