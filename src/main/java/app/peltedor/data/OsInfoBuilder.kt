/*
 * Adds a fixed OS name and the Android release string to a JSON object builder.
 */
package app.peltedor.data

import android.os.Build
import kotlinx.serialization.json.JsonObjectBuilder

object OsInfoBuilder : (JsonObjectBuilder) -> Unit {

    override fun invoke(obj: JsonObjectBuilder) {
        with(obj) {
            "name" to "ANDROID"

            "version" to Build.VERSION.RELEASE
        }
    }
}
