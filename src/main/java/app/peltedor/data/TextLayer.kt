/*
 * Text layer model, decoded from the story JSON and parcelled as that JSON through LayerContent.
 * The text defaults to 18 in size, white in colour and alignment 4, centred. A null background
 * means none was given. For example, y 50 on a story 1920 px tall places the text 960 px down.
 */
package app.peltedor.data

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text layer ("text"). y is a percentage of the story height; alignment 2, 3, 4 is left, right,
 * center. actionUrlKey names an entry of the host's action URL maps for template stories.
 */
@Serializable
data class TextLayer(
    val text: String,
    val y: Float = 0f,
    val alignment: Int = 4,
    @SerialName("text_size")
    val textSize: Float = 18f,
    @SerialName("text_color")
    val textColor: LayerColor = LayerColor("#FFFFFF"),
    @SerialName("background_color")
    val backgroundColor: LayerColor? = null,
    @SerialName("action_url_key")
    var actionUrlKey: String = ""
) : LayerContent() {
    /**
     * Encoded with the decoding serializer, so actionUrlKey and the colours survive a parcel.
     */
    override fun toJson(): String = layerJson.stringify(TextLayerSerializer, this)

    object TextLayerSerializer : KSerializer<TextLayer> by TextLayer.serializer()

    companion object {
        // @JvmField exposes the static CREATOR that Android requires.
        @JvmField
        val CREATOR: Parcelable.Creator<TextLayer> = LayerCreator(serializer(), TextLayer::class.java)
    }
}
