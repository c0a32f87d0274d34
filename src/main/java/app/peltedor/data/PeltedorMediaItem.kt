/*
 * A media entry holding a URL, an optional action URL, display layers, optional HTML and data
 * items, which can be both serialized and parcelled. clone builds a fresh instance by copying each
 * layer according to its concrete layer type and copying each data item. writeToParcel and
 * MediaItemCreator.createFromParcel must agree field by field on order and flags. externalView
 * sits outside the constructor, so the parcel methods never carry it.
 */
package app.peltedor.data

import android.os.Parcel
import android.os.Parcelable
import com.fentavio.peltedor.external.PeltedorExternalView
import kotlinx.serialization.ContextualSerialization
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.peltedor.data.PeltedorMediaItem")
data class PeltedorMediaItem(
    val url: String,
    @SerialName("action_url")
    var actionUrl: String? = null,
    @JvmField var layers: List<LayerItem?>? = null,
    val html: String? = null,
    val data: List<PeltedorDataItem>? = null
) : Parcelable {

    /**
     * Because this is declared in the class body rather than the constructor, the data-class
     * equals, hashCode and copy ignore it. Serialization resolves it through a contextual
     * serializer.
     */
    @ContextualSerialization
    var externalView: PeltedorExternalView? = null

    // Copies every layer and data item; the external view is not carried over.
    internal fun clone(): PeltedorMediaItem {
        return PeltedorMediaItem(
            url = url,
            actionUrl = actionUrl,
            layers = ArrayList<LayerItem?>().apply {
                // A layer whose peltedorLayer is none of the listed types is dropped as null, and a
                // null layer stays null. Null layers or data become empty lists, not null.
                addAll(layers?.map { layerItem ->
                    layerItem?.let { item ->
                        when (val peltedorLayer = item.peltedorLayer) {
                            is ActionButtonLayer -> peltedorLayer.copy()
                            is ButtonActionLayer -> peltedorLayer.copy()
                            is TextLayer -> peltedorLayer.copy()
                            is ButtonContent -> peltedorLayer.copy()
                            is ImageLayer -> peltedorLayer.copy()
                            is PollLayer -> peltedorLayer.copy()
                            is ActionLayer -> peltedorLayer.copy()
                            else -> null
                        }?.let { peltedorLayer ->
                            LayerItem(item.type, peltedorLayer)
                        }
                    }
                } ?: listOf())
            },
            html = html,
            data = ArrayList<PeltedorDataItem>().apply {
                // Data items cannot be null, so each one is copied directly without the null
                // handling the layers need.
                addAll(data?.map { dataItem ->
                    dataItem.copy()
                } ?: listOf())
            }
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format: url, actionUrl, the layer block, html, then the data
     * block. createFromParcel reads in exactly this order, so any change here must be mirrored
     * there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(url)
        writeString(actionUrl)
        // A 1/0 flag tells a null list apart from an empty one. For example, layers = [a, null]
        // writes 1, 2, 1, then a's fields, then 0.
        if (layers != null) {
            writeInt(1)
            writeInt(layers!!.size)
            layers!!.forEach { layer ->
                if (layer != null) {
                    writeInt(1)
                    layer.writeToParcel(this, 0)
                } else writeInt(0)
            }
        } else {
            writeInt(0)
        }
        writeString(html)

        if (data != null) {
            writeInt(1)
            // data is a val and can be smart-cast here, while layers is a mutable field and needs
            // !! above.
            writeInt(data.size)
            data.forEach {
                it.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeltedorMediaItem> = MediaItemCreator()
    }

    class MediaItemCreator : Parcelable.Creator<PeltedorMediaItem> {

        override fun createFromParcel(parcel: Parcel): PeltedorMediaItem {
            return parcel.run {
                // url comes from a non-null String in writeToParcel, so !! holds for parcels
                // produced by this class.
                val url = readString()!!
                val actionUrl = readString()
                // After the presence flag comes the count. The loop runs that many times (downTo 1
                // only counts), and each pass reads the layer's own null flag before reading the
                // layer.
                val layers: ArrayList<LayerItem?>? = if (readInt() != 0) {
                    (readInt()).let { size: Int ->
                        ArrayList<LayerItem?>(size).also { items: ArrayList<LayerItem?> ->
                            for (index in size downTo 1) {
                                items.add(
                                    if (!(readInt() != 0)) null else LayerItem.CREATOR.createFromParcel(
                                        this
                                    )
                                )
                            }
                        }
                    }
                } else {
                    null
                }

                val html = readString()
                // Unlike layers, data entries have no per-item flag, matching the writer, which
                // never writes null items.
                val data: ArrayList<PeltedorDataItem>? = if (readInt() != 0) {
                    (readInt()).let { size: Int ->
                        ArrayList<PeltedorDataItem>(size).also { items: ArrayList<PeltedorDataItem> ->
                            for (index in size downTo 1) {
                                items.add(
                                    PeltedorDataItem.CREATOR.createFromParcel(this)
                                )
                            }
                        }
                    }
                } else {
                    null
                }

                // externalView is not restored and stays null on the rebuilt item.
                PeltedorMediaItem(url, actionUrl, layers, html, data)
            }
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<PeltedorMediaItem?> {
            return arrayOfNulls(size)
        }

    }
}
