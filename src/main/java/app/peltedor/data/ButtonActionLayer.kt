/*
 * Button layer model, decoded from the story JSON and parcelled as that JSON through LayerContent.
 * The colours are ARGB strings: text defaults to black, the background to white and the border to
 * "#00000000", whose zero alpha leaves it invisible. For cornerRadius, 50 on a button 40 px high
 * gives 50% of 20 px, a 10 px radius, and 100 rounds the ends fully.
 */
package app.peltedor.data

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Button layer ("button"). Position and size are percentages of the story; cornerRadius is a
 * percentage of half the button height; gravity 0, 1, 2 is start, center, end.
 */
@Serializable
data class ButtonActionLayer(
    val text: String,
    val x: Float = 0f,
    val y: Float = 0f,
    val width: Float? = null,
    val height: Float? = null,
    @SerialName("corner_radius")
    val cornerRadius: Float = 0f,
    @SerialName("font_name")
    val fontName: String = "",
    @SerialName("text_color")
    val textColor: LayerColor = LayerColor("#000000"),
    @SerialName("background_color")
    val backgroundColor: LayerColor = LayerColor("#FFFFFF"),
    @SerialName("border_color")
    val borderColor: LayerColor = LayerColor("#00000000"),
    @SerialName("text_size_step")
    val textSizeStep: Int = 0,
    @SerialName("border_thickness_step")
    val borderThicknessStep: Int = 0,
    val rotation: Float = 0f,
    val gravity: Int = 1
) : LayerContent() {
    /**
     * Encodes with the same serializer that decodes the API JSON, so parcelled text decodes the
     * same way.
     */
    override fun toJson(): String = layerJson.stringify(ButtonActionLayerSerializer, this)

    object ButtonActionLayerSerializer : KSerializer<ButtonActionLayer> by ButtonActionLayer.serializer()

    companion object {
        // Static so Android can find the creator.
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonActionLayer> =
            LayerCreator(serializer(), ButtonActionLayer::class.java)
    }
}
