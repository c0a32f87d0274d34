/*
 * Volley error listener that turns a failed story request into a readable message for the given
 * callback.
 */
package app.peltedor.data

import com.android.volley.Response
import com.android.volley.VolleyError

internal class CdnErrorListener(
    private val onDataLoadFailed: (message: String) -> Unit
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // A null localizedMessage makes the text end with "null".
        onDataLoadFailed("Data couldn't be loaded from the API or the CDN: ${error.localizedMessage}")
    }
}
