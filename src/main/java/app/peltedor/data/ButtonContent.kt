/*
 * Emoji reaction layer model, decoded from the story JSON and parcelled as that JSON through
 * LayerContent; the background defaults to white.
 */
package app.peltedor.data

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emoji reaction layer ("emoji"): a bar of emojis on the given background.
 */
@Serializable
data class ButtonContent(
    val emojis: List<String>,
    @SerialName("background_color")
    val backgroundColor: LayerColor = LayerColor("#FFFFFF")
) : LayerContent() {
    /**
     * Encoded with the generated serializer, so LayerCreator can parse it back.
     */
    override fun toJson(): String = layerJson.stringify(EmojiLayerSerializer, this)

    object EmojiLayerSerializer : KSerializer<ButtonContent> by ButtonContent.serializer()

    companion object {
        // @JvmField makes this the static CREATOR field Android reads.
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonContent> = LayerCreator(serializer(), ButtonContent::class.java)
    }
}
