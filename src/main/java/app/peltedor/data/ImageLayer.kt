/*
 * Image layer model, decoded from the story JSON and parcelled as that JSON through LayerContent.
 * ImageLayerView loads the url and turns the percentages into pixels. With the defaults of 100
 * width and height at x 0, y 0, the image covers the whole story.
 */
package app.peltedor.data

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Image layer ("image"). url is absolute or relative to the group's base URL; position and size
 * are percentages of the story. type 2 makes the image open actionUrlKey as the action URL.
 */
@Serializable
data class ImageLayer(
    val url: String,
    val x: Float = 0f,
    val y: Float = 0f,
    val width: Float = 100f,
    val height: Float = 100f,
    @SerialName("action_type")
    val type: Int = 0,
    @SerialName("action_url_key")
    var actionUrlKey: String = ""
) : LayerContent() {
    /**
     * Encoded with the same serializer that decodes it, so the parcel round-trips every field.
     */
    override fun toJson(): String = layerJson.stringify(ImageLayerSerializer, this)

    object ImageLayerSerializer : KSerializer<ImageLayer> by ImageLayer.serializer()

    companion object {
        // Static creator field for Android.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageLayer> = LayerCreator(serializer(), ImageLayer::class.java)
    }
}
