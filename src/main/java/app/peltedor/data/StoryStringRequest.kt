/*
 * Sends a Volley string request, passing only method, URL and the two listeners on to
 * StringRequest.
 */
package app.peltedor.data

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

internal class StoryStringRequest(
    loader: StoryDataLoader,
    onDataLoaded: (storyGroups: List<StoryGroupItem>, byUser: Boolean) -> Unit,
    onDataLoadFailed: (message: String) -> Unit,
    method: Int,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    method,
    url,
    listener,
    errorListener
) {
}
