/*
 * Quiz layer model, decoded from the story JSON and parcelled as that JSON through LayerContent.
 */
package app.peltedor.data

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Quiz layer ("quiz"): a question, its options and the index of the right one.
 */
@Serializable
data class ActionLayer(
    val question: String,
    val options: List<String> = emptyList(),
    val answer: Int = -1
) : LayerContent() {
    /**
     * An answer of -1, the default, matches no option index from 0 to options.size - 1, so a quiz
     * without one has no right option.
     */
    override fun toJson(): String = layerJson.stringify(QuizLayerSerializer, this)

    object QuizLayerSerializer : KSerializer<ActionLayer> by ActionLayer.serializer()

    companion object {
        // Static field for Android's Parcelable lookup.
        @JvmField
        val CREATOR: Parcelable.Creator<ActionLayer> = LayerCreator(serializer(), ActionLayer::class.java)
    }
}
