/*
 * Parcelable form and custom JSON serializer for one story layer, pairing a type string with its
 * layer content. On reading, deserialize takes the JSON tree, checks its "type" field against the
 * LayerType values and parses the whole object again with the matching layer serializer. A missing
 * or unknown type, a non-object element or a non-JSON decoder gives null. Writing produces a
 * two-element structure in descriptor order, while writeToParcel and LayerItemCreator must keep
 * type before layer.
 */
@file:Suppress("DEPRECATION_ERROR")
package app.peltedor.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.CompositeEncoder
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.internal.SerialClassDescImpl
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonInput
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.content

@Serializable
class LayerItem(val type: String?, val peltedorLayer: LayerContent?) : Parcelable {
    /**
     * Returns 0 as no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel: type first, then peltedorLayer.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeParcelable(peltedorLayer, flags)
    }

    /**
     * The same instance is equal at once; otherwise both fields must be equal, with null equal
     * only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is LayerItem) return false
            if (type != other.type) return false
            if (peltedorLayer != other.peltedorLayer) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an item with both fields null hashes to 0, in line with
        // equals.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (peltedorLayer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PeltedorLayerItem(type=$type, peltedorLayer=$peltedorLayer)"
    }

    @Serializer(forClass = LayerItem::class)
    companion object : KSerializer<LayerItem?> {
        override fun serialize(encoder: Encoder, obj: LayerItem?) {
            val output: CompositeEncoder = encoder.beginStructure(descriptor)
            // Throws on a null item, type or layer; indices 0 and 1 follow the descriptor's
            // element order.
            output.encodeStringElement(descriptor, 0, obj!!.type!!)
            output.encodeSerializableElement(
                descriptor, 1,
                LayerContent.serializer(), obj.peltedorLayer!!
            )
            output.endStructure(descriptor)
        }

        override val descriptor: SerialDescriptor =
            SerialClassDescImpl("com.fentavio.peltedor.data.PeltedorLayerItem", null, 2).apply {
                addElement("type")
                addElement("peltedorLayer")
            }

        // Picks the layer serializer by the "type" field of the JSON object.
        override fun deserialize(decoder: Decoder): LayerItem? {
            // A non-JSON decoder yields null instead of throwing.
            return if (decoder !is JsonInput) {
                null
            } else {
                // The element is read as a tree so its type can be checked before a serializer is
                // chosen.
                val jsonElement: JsonElement = decoder.decodeJson()

                if (jsonElement !is JsonObject) {
                    null
                } else {
                    val baseType = jsonElement["type"]?.content
                    val result: LayerContent? = when (baseType) {
                        null -> null
                        // Each branch turns the object, type included, back into text and parses
                        // it with the chosen serializer under the decoder's own Json settings; for
                        // example, type "poll" goes to PollLayer.PollLayerSerializer.
                        LayerType.SwipeAction.value -> decoder.json.parse(
                            ActionButtonLayer.SwipeActionLayerSerializer,
                            jsonElement.toString()
                        )
                        LayerType.ButtonAction.value -> decoder.json.parse(
                            ButtonActionLayer.ButtonActionLayerSerializer,
                            jsonElement.toString()
                        )
                        LayerType.Text.value -> decoder.json.parse(
                            TextLayer.TextLayerSerializer, jsonElement.toString()
                        )
                        LayerType.Emoji.value -> decoder.json.parse(
                            ButtonContent.EmojiLayerSerializer, jsonElement.toString()
                        )
                        LayerType.Image.value -> decoder.json.parse(
                            ImageLayer.ImageLayerSerializer, jsonElement.toString()
                        )
                        LayerType.Poll.value -> decoder.json.parse(
                            PollLayer.PollLayerSerializer, jsonElement.toString()
                        )
                        LayerType.Quiz.value -> decoder.json.parse(
                            ActionLayer.QuizLayerSerializer, jsonElement.toString()
                        )
                        else -> null
                    }

                    // A type with no matching branch gives null rather than an item without a
                    // layer.
                    if (result == null) {
                        null
                    } else {
                        LayerItem(
                            baseType,
                            result
                        )
                    }
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LayerItem> = LayerItemCreator()
    }

    class LayerItemCreator : Parcelable.Creator<LayerItem> {
        /**
         * Reads type and then layer, the order writeToParcel wrote them, and loads the layer with
         * LayerItem's class loader.
         */
        override fun createFromParcel(source: Parcel): LayerItem {
            return LayerItem(
                source.readString(),
                source.readParcelable<LayerContent>(LayerItem::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LayerItem?> {
            return arrayOfNulls(size)
        }
    }
}
