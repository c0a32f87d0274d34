/*
 * Handles the CDN fallback's string response. When the loader decodes it, the raw JSON is saved to
 * the shared in-memory cache and to the local cache, and the groups are reported with byUser true;
 * otherwise a decode-failure message is reported.
 */
package app.peltedor.data

import com.android.volley.Response

internal class CdnResponseListener(
    private val loader: StoryDataLoader,
    private val onDataLoaded: (storyGroups: List<StoryGroupItem>, byUser: Boolean) -> Unit,
    private val onDataLoadFailed: (message: String) -> Unit
): Response.Listener<String> {
    override fun onResponse(response: String?) {
        if (loader.applyConfigJson(response)) {
            // applyConfigJson returns false for null, so response cannot be null in this branch.
            StoryDataLoader.cache[loader.peltedorInit.peltedorId to loader.peltedorInit.segmentation.isDynamicSegmentationEnabled] =
            (loader.peltedorInit.segmentation.segments to response!!)
            loader.localCache.save(response)
            onDataLoaded(loader.storyGroups ?: emptyList(), true)
        } else {
            onDataLoadFailed("Unexpected error has occurred. Data from CDN couldn't be decoded.")
        }
    }
}
