/*
 * Holds a key and a value string, readable through kotlinx.serialization and through an Android
 * Parcel, where key is written before value.
 */
package app.peltedor.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.peltedor.data.PeltedorDataItem")
data class PeltedorDataItem(
    val key: String,
    val value: String
): Parcelable {
    /**
     * Reads key then value, matching writeToParcel; the !! throws if the parcel holds a null
     * string at either position.
     */
    constructor(parcel: Parcel) : this(
        key = parcel.readString()!!,
        value = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeltedorDataItem?> {
        override fun createFromParcel(parcel: Parcel): PeltedorDataItem {
            return PeltedorDataItem(parcel)
        }

        override fun newArray(size: Int): Array<PeltedorDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
