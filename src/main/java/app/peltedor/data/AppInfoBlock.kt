/*
 * Adds the app's package name under "bundle" and its installed version name under "version" to a
 * JSON object being built.
 */
package app.peltedor.data

import android.content.Context
import kotlinx.serialization.json.JsonObjectBuilder

class AppInfoBlock(private val context: Context) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        builder.apply {
            "bundle" to context.packageName
            "version" to context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName
        }
    }
}
