/*
 * Swipe-up layer model that kotlinx.serialization reads from the story JSON and that parcels
 * itself as that same JSON through LayerContent and LayerCreator.
 */
package app.peltedor.data

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Swipe-up layer ("swipe"): a hint at the bottom of the story; swiping up or tapping it opens the
 * story's action.
 */
@Serializable
data class ActionButtonLayer(
    val text: String = ""
) : LayerContent() {
    /**
     * The wrapper object delegates to the generated serializer, so the parcelled text is read back
     * with the serializer that decodes the API JSON.
     */
    override fun toJson(): String = layerJson.stringify(SwipeActionLayerSerializer, this)

    object SwipeActionLayerSerializer : KSerializer<ActionButtonLayer> by ActionButtonLayer.serializer()

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButtonLayer> =
            LayerCreator(serializer(), ActionButtonLayer::class.java)
    }
}
