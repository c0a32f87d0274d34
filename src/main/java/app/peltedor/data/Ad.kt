/*
 * Parcelable marker for the response's ad block. Parcelling writes nothing and reading back just
 * creates a new Ad.
 */
package app.peltedor.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The response's ad block. Its content comes from the host's external views, so the block itself
 * carries no fields.
 */
@Serializable
@SerialName("com.fentavio.peltedor.data.PeltedorAd")
class Ad : Parcelable {
    /**
     * Nothing is written, and createFromParcel reads nothing, so the two stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes a static field of that name, which is where Android looks
     * for the creator.
     */
    companion object CREATOR : Parcelable.Creator<Ad> {
        override fun createFromParcel(parcel: Parcel): Ad {
            return Ad()
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }
}
