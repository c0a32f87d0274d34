/*
 * Builds the JSON body shared by the story and settings requests from the context, the stored
 * settings and the init values, leaving the individual fields to PayloadBuilder.
 */
package app.peltedor.core.request

import android.content.Context
import app.peltedor.data.PayloadBuilder
import app.peltedor.data.config.AppConfig
import com.fentavio.peltedor.PeltedorInit
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.json

internal object RequestPayload {
    /**
     * The body of the story and settings requests; its toString() is the JSON text. Without
     * stored settings the defaults are used.
     */
    fun create(context: Context, config: AppConfig?, init: PeltedorInit): JsonObject =
        json(PayloadBuilder(context, config ?: AppConfig(), init, null))
}
