/*
 * Adds country and coordinates to a JSON object builder. The country comes from the
 * configuration's primary locale, uppercased with English rules.
 */
package app.peltedor.data

import android.content.Context
import android.location.Location
import android.os.Build
import java.util.Locale
import kotlinx.serialization.json.JsonObjectBuilder

class LocationInfoBuilder(
    val context: Context,
    val location: Location?
) : (JsonObjectBuilder) -> Unit {

    /**
     * A null location reports zero for both "lat" and "long".
     */
    override fun invoke(obj: JsonObjectBuilder) {
        with(obj) {
            "country" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales.get(0).country.toUpperCase(Locale.ENGLISH)
            } else {
                context.resources.configuration.locale.country.toUpperCase(Locale.ENGLISH)
            }

            "lat" to (location?.latitude ?: 0.0f)

            "long" to (location?.longitude ?: 0.0f)
        }
    }
}
