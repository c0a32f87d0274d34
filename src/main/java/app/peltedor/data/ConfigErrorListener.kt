/*
 * Singleton Volley error listener for the settings request; it only logs and changes no loader
 * state.
 */
package app.peltedor.data

import com.android.volley.Response
import com.android.volley.VolleyError
import util.log.Logger

/**
 * A failed settings refresh keeps the stored settings; the next load tries again.
 */
internal object ConfigErrorListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        Logger.logger.log("Settings load failed:${error.localizedMessage}")
    }
}
