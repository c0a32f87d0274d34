/*
 * Colour value that stays the JSON string it was read from; the Android int is only produced when
 * color is read.
 */
package app.peltedor.data

import android.graphics.Color
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PrimitiveDescriptor
import kotlinx.serialization.PrimitiveKind
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.Serializable

/**
 * A layer colour, written in the JSON as a colour string such as "#FFFFFF" or "#80000000".
 */
@Serializable(with = LayerColor.LayerColorSerializer::class)
data class LayerColor(val value: String) {
    /**
     * Parsed on every read. Color.parseColor throws IllegalArgumentException for a string it
     * cannot read, while decoding accepts any string.
     */
    val color: Int
        get() = Color.parseColor(value)

    object LayerColorSerializer : KSerializer<LayerColor> {
        // A primitive string descriptor makes the colour a plain JSON string rather than an object
        // with a value field.
        override val descriptor: SerialDescriptor = PrimitiveDescriptor("LayerColor", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: LayerColor) {
            encoder.encodeString(value.value)
        }

        // The string is kept unchecked, so a bad colour only fails later, when color is read.
        override fun deserialize(decoder: Decoder): LayerColor = LayerColor(decoder.decodeString())
    }
}
