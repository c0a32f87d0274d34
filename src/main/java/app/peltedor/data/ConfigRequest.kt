/*
 * Volley request for the remote settings. It shares the story request's JSON body and declares
 * JSON both ways.
 */
package app.peltedor.data

import app.peltedor.core.request.RequestPayload
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/**
 * Settings request: posts the same payload as the story request, built when Volley sends it.
 */
internal class ConfigRequest(
    private val loader: StoryDataLoader,
    method: Int,
    url: String,
    body: JSONObject?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, body, listener, errorListener) {

    /**
     * The payload is rebuilt from loader.storyConfig each time Volley asks, so settings saved by
     * an earlier response are already included. This override replaces the body passed to the
     * constructor.
     */
    override fun getBody(): ByteArray {
        return RequestPayload.create(loader.localCache.context, loader.storyConfig, loader.peltedorInit)
            .toString().toByteArray(Charsets.UTF_8)
    }

    /**
     * A fresh map on each call, declaring a JSON body and asking for a JSON answer.
     */
    override fun getHeaders(): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            this["Content-Type"] = "application/json"
            this["Accept"] = "application/json"
        }
}
