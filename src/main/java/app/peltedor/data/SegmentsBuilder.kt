/*
 * Writes a single "segments" key from sdkInit's segmentation; invoke only delegates to
 * buildSegments, so an instance can serve as a JSON builder function.
 */
package app.peltedor.data

import com.fentavio.peltedor.PeltedorInit

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.jsonArray

internal class SegmentsBuilder(
    val sdkInit: PeltedorInit?
) : (JsonObjectBuilder) -> Unit {
    fun buildSegments(root: JsonObjectBuilder) {
        with(root) {
            "segments" to when {
                sdkInit?.segmentation?.isDynamicSegmentationEnabled == true -> JsonNull
                sdkInit?.segmentation?.segments == null -> JsonNull
                sdkInit.segmentation?.segments?.isEmpty() == true -> JsonArray(emptyList())
                else -> jsonArray {
                    sdkInit.segmentation?.segments?.forEach {
                        + it
                    }
                }
            }
        }
    }

    override fun invoke(root: JsonObjectBuilder) {
        buildSegments(root)
    }
}
