/*
 * Base type and parcel plumbing for story layers. Each layer subclass encodes itself to JSON with
 * layerJson, writeToParcel stores that one string, and LayerCreator parses it back with the
 * subclass's serializer. The two ends therefore always agree on the format without per-field
 * parcel code.
 */
package app.peltedor.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * Base of the overlay layers of a story. A layer is parcelled as its own JSON, so every layer class
 * keeps one serializer for both the API response and the parcel.
 */
@Serializable
abstract class LayerContent : Parcelable {
    internal abstract fun toJson(): String

    override fun describeContents(): Int = 0

    /**
     * Exactly one string per layer. createFromParcel reads one string back, so writing anything
     * more here would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(toJson())
    }
}

/**
 * Shared by toJson and LayerCreator; ignoreUnknownKeys lets layers with extra API fields still
 * decode.
 */
internal val layerJson = Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))

/**
 * Reads a layer back from the JSON that LayerContent.writeToParcel wrote.
 */
internal class LayerCreator<T : LayerContent>(
    private val serializer: KSerializer<T>,
    private val layerClass: Class<T>
) : Parcelable.Creator<T> {
    // writeToParcel always writes toJson's non-null result, so the !! holds for parcels it wrote.
    override fun createFromParcel(source: Parcel): T = layerJson.parse(serializer, source.readString()!!)

    // T is erased at runtime, so the element class is kept to build a correctly typed array by
    // reflection.
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(layerClass, size) as Array<T?>
}
