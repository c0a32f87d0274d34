/*
 * Poll layer model, decoded from the story JSON and parcelled as that JSON through LayerContent;
 * all three colours are optional and fall back to theme-based defaults.
 */
package app.peltedor.data

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Poll layer ("poll"): a question and its options. questionSize is "small", "medium" or "large";
 * theme "Dark" darkens the default colours.
 */
@Serializable
data class PollLayer(
    val question: String,
    val options: List<String> = emptyList(),
    val theme: String? = null,
    @SerialName("question_size")
    val questionSize: String = "medium",
    @SerialName("header_color")
    val headerBackgroundColor: LayerColor? = null,
    @SerialName("question_background_color")
    val questionBackgroundColor: LayerColor? = null,
    @SerialName("question_text_color")
    val questionTextColor: LayerColor? = null
) : LayerContent() {
    /**
     * For example, theme "Dark" with no header_color gives "#000000", while null, any other theme
     * or "dark" in lower case gives "#FFFFFF". An explicit header_color wins in every case.
     */
    fun headerColor(): LayerColor = headerBackgroundColor ?: LayerColor(if (theme == "Dark") "#000000" else "#FFFFFF")

    /**
     * Same serializer as decoding, so a parcel round-trip keeps null colours null.
     */
    override fun toJson(): String = layerJson.stringify(PollLayerSerializer, this)

    object PollLayerSerializer : KSerializer<PollLayer> by PollLayer.serializer()

    companion object {
        // Static creator field for Android.
        @JvmField
        val CREATOR: Parcelable.Creator<PollLayer> = LayerCreator(serializer(), PollLayer::class.java)
    }
}
