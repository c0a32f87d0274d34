/*
 * Volley listener for the settings answer. It decodes the JSON into AppConfig, stamps it, then
 * updates the loader in memory and in SharedPreferences, in that order.
 */
package app.peltedor.data

import android.content.Context
import app.peltedor.data.config.AppConfig
import com.android.volley.Response
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import org.json.JSONObject
import util.log.Logger

/**
 * Stores the settings answer, stamped with the time of saving, in prefs "stryly-config" under the
 * token, where the next loader reads it back.
 */
internal class ConfigResponseListener(private val loader: StoryDataLoader) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        // ignoreUnknownKeys lets the answer carry fields that AppConfig does not model.
        val jsonConfig = Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))
        val config = try {
            jsonConfig.parse(AppConfig.serializer(), response.toString())
        } catch (ex: Exception) {
            Logger.logger.log("Settings couldn't be decoded: ${ex.message}")
            // An answer that fails to decode returns before anything is stored, so the previous
            // settings stay in effect.
            return
        }.copy(lastUpdateTime = System.currentTimeMillis())

        // Set in memory first, so the next ConfigRequest body uses it at once; apply() writes the
        // prefs asynchronously.
        loader.storyConfig = config
        loader.localCache.context.getSharedPreferences("stryly-config", Context.MODE_PRIVATE).edit()
            .putString(loader.peltedorInit.peltedorId, jsonConfig.stringify(AppConfig.serializer(), config))
            .apply()
    }
}
