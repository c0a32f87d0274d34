/*
 * Two uses of one shared Volley queue. A GET fetches HTML page text and hands the result or error
 * straight to the caller's lambdas. A POST sends JSON analytics events, ignores the response and
 * only logs failures. Both URLs are filled in from the PeltedorUrls endpoint templates.
 */
package app.peltedor.data.loader

import android.content.Context
import app.peltedor.core.event.EventType
import app.peltedor.data.PeltedorItem
import app.peltedor.data.PeltedorUrls
import app.peltedor.data.StoryGroupItem
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.fentavio.peltedor.PeltedorInit
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.json
import util.log.Logger

/**
 * Fetches the HTML pages of HTML stories and posts analytics events to the traffic endpoint.
 */
internal class AsyncLoader(
    context: Context,
    private val peltedorInit: PeltedorInit
) {
    /**
     * lazy creates the queue on the first request; the application context keeps it from holding
     * on to an activity.
     */
    private val requestQueue by lazy { Volley.newRequestQueue(context.applicationContext) }

    /**
     * A url without a scheme names an HTML template on the media host.
     */
    fun load(url: String, onSuccess: (String) -> Unit, onError: (VolleyError) -> Unit) {
        // "banner/index.html" has no "://", so it becomes the nativeHtml template with {html}
        // replaced by that path. A url that contains "://" is fetched as it is.
        val target = if (url.contains("://")) url else PeltedorUrls.endpoints.nativeHtml.replace("{html}", url)
        val request = StringRequest(
            Request.Method.GET,
            target,
            Response.Listener { onSuccess(it) },
            Response.ErrorListener { onError(it) }
        )
        // Not cached, so every load fetches the page again.
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    fun trackEvent(
        eventType: EventType,
        storyGroupItem: StoryGroupItem?,
        peltedorItem: PeltedorItem?,
        parameters: JsonObject? = null
    ) {
        // Produces, for example,
        // {"event":"ReactionClicked","group_id":"g1","story_id":5,"parameters":{},"timestamp":…}.
        // A null group or story gives JSON null for that field, and parameters always appear,
        // empty when none are given.
        val body = json {
            "event" to eventType.name
            "group_id" to storyGroupItem?.groupId
            "story_id" to peltedorItem?.storyId
            "parameters" to (parameters ?: JsonObject(emptyMap()))
            "timestamp" to System.currentTimeMillis()
        }.toString()
        // Subclassed because StringRequest sends no raw body by itself; the body text is built
        // once, before queuing.
        val request = object : StringRequest(
            Request.Method.POST,
            PeltedorUrls.endpoints.traffic.replace("{token}", peltedorInit.peltedorId),
            Response.Listener { },
            Response.ErrorListener { error -> Logger.logger.log("Event post failed:${error.localizedMessage}") }
        ) {
            override fun getBody(): ByteArray = body.toByteArray(Charsets.UTF_8)

            // Volley sends this value as the Content-Type header of the POST.
            override fun getBodyContentType(): String = "application/json; charset=utf-8"
        }
        // Event posts, like page loads, bypass Volley's cache.
        request.setShouldCache(false)
        requestQueue.add(request)
    }
}
