/*
 * Turns story-group JSON into the ordered, filtered list that callers show, and fetches that JSON
 * from several sources. loadData saves seen flags, then tries the process-wide cache, then the
 * local disk cache, and always posts to the API, with a CDN GET if that request fails; every
 * source goes through applyConfigJson. applyConfigJson decodes the JSON, drops expired content,
 * restores seen flags, sorts, applies dynamic segmentation, expands the template group and may
 * queue a settings refresh. The companion's cache map and Volley queue are shared by all
 * instances.
 */
package app.peltedor.data

import android.content.Context
import android.content.SharedPreferences

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.external.PeltedorExternalViewListener

import app.peltedor.core.LocalCacheWriter
import util.log.Logger.logger as PeltedorLogger
import app.peltedor.core.request.RequestPayload
import app.peltedor.data.config.AppConfig

import kotlin.math.min

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * Processes data, loads data from APIs and stores the in-memory data (list of groups)
 */
internal class StoryDataLoader(
    private val context: Context,
    val peltedorInit: PeltedorInit,
    onAdRequest: (PeltedorExternalViewListener) -> Unit,
    onAdLoad: (requestedGroup: StoryGroupItem, responsibleGroup: StoryGroupItem) -> Unit
) {
    /**
     * Keys are "groupId_storyId" with value true; saveSeenState writes them and applyConfigJson
     * reads them back onto freshly decoded stories.
     */
    private val seenStatePrefs: SharedPreferences by lazy {
        context.getSharedPreferences("stryly-seen-state", Context.MODE_PRIVATE)
    }
    /**
     * Holds the serialized AppConfig keyed by peltedorId; an absent key leaves storyConfig null.
     */
    private val configPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("stryly-config", Context.MODE_PRIVATE)
    }
    /**
     * Filled by loadConfig at construction; its lastUpdateTime decides the hourly settings
     * refresh, and it is sent in every story-groups request body.
     */
    var storyConfig: AppConfig? = null

    /**
     * Each endpoint template has "{token}" replaced by peltedorId, built on first use.
     */
    private val storyGroupsUrl: String by lazy {
        PeltedorUrls.endpoints.storyGroups.replace("{token}", peltedorInit.peltedorId)
    }
    private val settingsUrl: String by lazy {
        PeltedorUrls.endpoints.settings.replace("{token}", peltedorInit.peltedorId)
    }
    private val cdnUrl: String by lazy {
        PeltedorUrls.endpoints.storyGroupIcons.replace("{token}", peltedorInit.peltedorId)
    }

    /**
     * cachedConfig keeps the last successfully decoded payload; storyGroups is the processed list
     * handed to callbacks and is replaced on each successful decode.
     */
    var cachedConfig: PeltedorData? = null
    var storyGroups: MutableList<StoryGroupItem>? = null

    init {
        loadConfig()
    }

    private fun loadConfig() {
        // With no stored config for this peltedorId, storyConfig stays null and the refresh check
        // below treats it as stale.
        val configString = configPrefs.getString(peltedorInit.peltedorId, null) ?: return

        // ignoreUnknownKeys lets stored JSON with extra fields still decode.
        val jsonConfig = Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))

        storyConfig = jsonConfig.parse(AppConfig.serializer(), configString)
    }

    /**
     * First replaces each group's stories with those not yet ended, then keeps only groups whose
     * endDate has not passed and that still have stories; a null endTime or endDate never expires.
     * Example: a group whose two stories both ended is removed even if its own endDate is in the
     * future. Null input gives an empty list.
     */
    private fun filterExpiredGroups(groups: List<StoryGroupItem>?): List<StoryGroupItem> {
        groups?.forEach { group ->
            group.stories = group.stories.filter { (it.endTime == null || it.endTime!! > System.currentTimeMillis()) }
        }
        return groups?.filter { (it.endDate == null || it.endDate!! > System.currentTimeMillis()) && it.stories.isNotEmpty() }
            ?: emptyList()
    }

    /**
     * allSeen is true when no story is unseen, which also holds for an empty story list. Sorting
     * puts pinned groups first, then groups with unseen stories before fully seen ones, then by
     * index; e.g. a pinned, fully seen group still comes before an unpinned unseen one.
     */
    private fun sortGroups() {
        storyGroups?.let { groups ->
            groups.forEach {
                it.allSeen = it.stories.indexOfFirst { s -> !s.hasSeen } == -1
            }
            storyGroups =
                groups.sortedWith(compareBy({ !it.pinned }, { it.allSeen }, { it.index })).toMutableList()
        }
    }

    /**
     * Each map supplies "action_url" and layer key replacements for one generated story of the
     * template group.
     */
    var actionUrlMaps: List<Map<String, Any?>>? = null

    /**
     * Every group with a template is removed, but only the first one is rebuilt and put back.
     */
    private fun mergeActionUrls() {
        val unlimitedTemplateGroup = storyGroups
            ?.firstOrNull { it.template != null } ?: return

        storyGroups?.removeAll { it.template != null }

        // With no maps, the method returns here, so templated groups stay out of storyGroups.
        val actionUrlMaps = actionUrlMaps ?: return

        // filterExpiredGroups keeps only groups with at least one story, so index 0 exists.
        val templateStory = unlimitedTemplateGroup.stories[0]
        val newStories = mutableListOf<PeltedorItem>()
        // Example: 5 maps and maxStoryCount 3 give 3 stories; a null template count gives 0,
        // leaving the group with no stories.
        val storyWithActionCount = min(actionUrlMaps.size, unlimitedTemplateGroup.template?.maxStoryCount ?: 0)

        for (i in 0 until storyWithActionCount) {
            val newStory = PeltedorItem(
                storyId = templateStory.storyId,
                media = templateStory.media.clone(),
                duration = templateStory.duration,
                title = templateStory.title,
                order = templateStory.order,
                type = templateStory.type,
                endDate = templateStory.endDate
            )
            // Copies are renumbered 0..n-1 rather than keeping the template's order.
            newStory.order = i
            newStory.media.actionUrl =
                actionUrlMaps[i]["action_url"] as? String

            // Null layers are skipped; image layers are changed only when type is 2, text layers
            // always. A layer's actionUrlKey is replaced by the string the map holds under that
            // key, else left as is; e.g. key "promo" with map {"promo": "x"} becomes "x".
            newStory.media.layers?.forEach {
                it ?: return@forEach
                val peltedorLayer = it.peltedorLayer
                when (peltedorLayer) {
                    is ImageLayer -> {
                        if (peltedorLayer.type == 2)
                            peltedorLayer.actionUrlKey = (actionUrlMaps[i][peltedorLayer.actionUrlKey] as? String)
                                ?: peltedorLayer.actionUrlKey
                    }
                    is TextLayer -> {
                        peltedorLayer.actionUrlKey = (actionUrlMaps[i][peltedorLayer.actionUrlKey] as? String)
                            ?: peltedorLayer.actionUrlKey
                    }
                }
            }

            newStories.add(newStory)
        }

        // The rebuilt group is marked unseen and put at index 0, so it comes first regardless of
        // the earlier sort.
        unlimitedTemplateGroup.stories = newStories
        unlimitedTemplateGroup.allSeen = false

        storyGroups?.add(0, unlimitedTemplateGroup)
    }

    /**
     * Only true flags are written and none are removed, so seen state builds up across loads.
     */
    private fun saveSeenState() {
        seenStatePrefs.edit().apply {
            storyGroups?.forEach { group ->
                group.stories.forEach { item ->
                    if (item.hasSeen) putBoolean("${group.groupId}_${item.storyId}", true)
                }
            }
            apply()
        }.apply()
    }

    /**
     * Returns false for null or undecodable input, leaving storyGroups and cachedConfig as they
     * were; true once the whole pipeline below has run.
     */
    fun applyConfigJson(s: String?): Boolean {
        if (s != null) {
            val jsonConfig = Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))
            try {
                cachedConfig = jsonConfig.parse(PeltedorData.serializer(), s)
                storyGroups =
                    filterExpiredGroups(cachedConfig?.storyGroups)
                        .toMutableList()
            } catch (ex: Exception) {
                return false
            }

            // Only Boolean entries count; a story with no stored key is marked unseen.
            val seenStateStories = seenStatePrefs.all.filterValues { it is Boolean }
            storyGroups?.forEach { group ->
                group.stories.forEach { item ->
                    item.hasSeen =
                        seenStateStories["${group.groupId}_${item.storyId}"] as? Boolean
                            ?: false
                }
            }
            // Sorting runs before the segmentation filter, which keeps the sorted order.
            sortGroups()
            // The callback decides per group from the group's segments and the configured
            // segments.
            if (peltedorInit.segmentation.isDynamicSegmentationEnabled) {
                storyGroups = storyGroups?.filter {
                    peltedorInit.segmentation.dynamicSegmentationCallback.filter(
                        it.segments,
                        peltedorInit.segmentation.segments
                    )
                }?.toMutableList()
            }

            mergeActionUrls()

            // With no stored config the value is -1, so a refresh is always queued. Example:
            // updated 30 minutes ago, no request; 61 minutes ago, one request.
            val lastCacheUpdateTime = storyConfig?.lastUpdateTime ?: -1L

            // refresh the config when it was last updated more than an hour ago
            if (lastCacheUpdateTime <= System.currentTimeMillis() - 1000 * 60 * 60) {
                // Each successful call with stale storyConfig queues one such POST.
                val request =
                    ConfigRequest(
                        this,
                        Request.Method.POST,
                        settingsUrl,
                        null,
                        ConfigResponseListener(this),
                        ConfigErrorListener
                    )
                // 10 s timeout, 3 retries, backoff multiplier 1, so every attempt keeps the 10 s
                // timeout.
                request.retryPolicy = DefaultRetryPolicy(
                    10000,
                    3,
                    1f
                )
                // Volley's HTTP cache is neither read nor written for this request.
                request.setShouldCache(false)
                requestQueue(context).add(request)
            }
            return true
        }
        return false
    }

    fun loadData(
        useCache: Boolean,
        onDataLoaded: (storyGroups: List<StoryGroupItem>, byUser: Boolean) -> Unit,
        onDataLoadFailed: (message: String) -> Unit
    ) {
        // isBlank already covers the empty string; blank ids fail at once with no request sent.
        if (peltedorInit.peltedorId.isNullOrEmpty() || peltedorInit.peltedorId.isBlank()) {
            onDataLoadFailed("Please set peltedorId to a valid value. peltedorId is ${peltedorInit.peltedorId}")
            return
        }
        // Runs before applyConfigJson replaces storyGroups, so flags set on the current list are
        // not lost.
        saveSeenState()
        if (useCache) {
            // The cache is keyed by peltedorId and whether dynamic segmentation is on; the value
            // pairs the segments used with the raw JSON.
            cache[peltedorInit.peltedorId to peltedorInit.segmentation.isDynamicSegmentationEnabled]?.let {
                // With static segmentation, a cache entry built for other segments is skipped and
                // loading falls through to local and network; with dynamic segmentation the entry
                // is used, since the callback filters it.
                if (peltedorInit.segmentation.isDynamicSegmentationEnabled.not() && peltedorInit.segmentation.segments != it.first) {
                } else {
                    // A cache hit returns without reading local data or sending a request.
                    if (applyConfigJson(it.second)) {
                        onDataLoaded(storyGroups ?: emptyList(), true)
                        return
                    } else {
                        onDataLoadFailed("Unexpected error has occurred. Data from cache couldn't be decoded.")
                        return
                    }
                }
            }
        }

        // Local data is reported with byUser false; the network request below is still sent, so
        // onDataLoaded can fire twice.
        val localData = localCache.cachedContent
        if (applyConfigJson(localData)) {
            onDataLoaded(storyGroups ?: emptyList(), false)
        }

        val request = object : JsonObjectRequest(
            Request.Method.POST, storyGroupsUrl,
            null,
            Response.Listener { response ->
                val content = response.toString()
                // On success the JSON is stored under the same key shape the cache lookup above
                // uses, saved locally and reported with byUser true.
                if (applyConfigJson(content)) {
                    cache[peltedorInit.peltedorId to peltedorInit.segmentation.isDynamicSegmentationEnabled] =
                        (peltedorInit.segmentation.segments to content)

                    localCache.save(content)

                    onDataLoaded(storyGroups ?: emptyList(), true)
                } else {
                    onDataLoadFailed("Unexpected error has occurred. Data couldn't be decoded.")
                }
            },
            Response.ErrorListener { error ->
                PeltedorLogger.log("API data load failed:${error.localizedMessage}")
                // request from the CDN
                // If the first request from the API fails, request from the CDN.
                val request =
                    StoryStringRequest(
                        this@StoryDataLoader,
                        onDataLoaded,
                        onDataLoadFailed,
                        Request.Method.GET,
                        cdnUrl,
                        CdnResponseListener(this@StoryDataLoader, onDataLoaded, onDataLoadFailed),
                        CdnErrorListener(onDataLoadFailed)
                    )
                request.retryPolicy = DefaultRetryPolicy(
                    10000,
                    3,
                    1f
                )
                request.setShouldCache(false)
                requestQueue(context).add(request)
            }) {

            // The body is built when Volley sends the request, from the storyConfig in place at
            // that time.
            override fun getBody(): ByteArray {
                return RequestPayload.create(context, storyConfig, peltedorInit).toString().toByteArray(Charsets.UTF_8)
            }

            override fun getHeaders(): MutableMap<String, String> =
                mutableMapOf<String, String>().apply {
                    this["Content-Type"] = "application/json"
                    this["Accept"] = "application/json"
                }
        }
        request.retryPolicy = DefaultRetryPolicy(
            10000,
            3,
            1f
        )
        request.setShouldCache(false)
        requestQueue(context).add(request)
    }

    /**
     * A null item does nothing; otherwise its useCache flag drives a normal loadData whose results
     * go to the wrapping callbacks.
     */
    internal fun processQueueItem(item: NetworkQueueItem?) {
        item ?: return
        loadData(item.useCache, QueuedDataLoadedCallback(this, item), QueuedDataLoadFailedCallback(this, item))
    }

    // Queue of pending load data requests
    internal val networkQueue: PendingRequestQueue by lazy {
        PendingRequestQueue()
    }
    private val repositoryLazy: ExternalViewPool by lazy {
        ExternalViewPool(onAdRequest, onAdLoad)
    }
    internal val localCache: LocalCacheWriter by lazy {
        LocalCacheWriter(context, peltedorInit)
    }

    data class NetworkQueueItem(
        val useCache: Boolean,
        val onDataLoaded: (group: List<StoryGroupItem>) -> Unit,
        val onDataLoadFailed: (errorText: String) -> Unit,
    )

    /**
     * All methods lock on this instance. Example: enqueue A into an empty queue returns A; enqueue
     * B then returns null, and after removeHead, peekHead returns B.
     */
    inner class PendingRequestQueue {
        private val pending = arrayListOf<NetworkQueueItem>()

        /** Adds the item to the queue and returns the item at the head of the queue if the queue was empty
         * Returns null if other items were already pending
         */
        @Synchronized
        fun enqueue(item: NetworkQueueItem): NetworkQueueItem? {
            pending.add(item)
            return if (pending.size == 1) pending.first() else null
        }

        @Synchronized
        fun removeHead() {
            if (pending.isNotEmpty()) {
                pending.removeAt(0)
            }
        }

        @Synchronized
        fun peekHead(): NetworkQueueItem? = pending.firstOrNull()
    }

    /**
     * The pool is built on first call from the ad callbacks given to the constructor.
     */
    fun getRepository(): ExternalViewPool {
        return repositoryLazy
    }

    companion object {
        /**
         * Shared by every loader in the process; the key is (peltedorId, dynamic segmentation on)
         * and the value is (segments used, raw JSON).
         */
        val cache = mutableMapOf<Pair<String, Boolean>, Pair<Set<String>, String>>()

        private var sharedQueue: RequestQueue? = null

        /**
         * Built once from the application context so it does not hold an Activity; the lock stops
         * concurrent first calls from creating two queues.
         */
        @Synchronized
        private fun requestQueue(context: Context): RequestQueue =
            sharedQueue ?: Volley.newRequestQueue(context.applicationContext).also { sharedQueue = it }
    }

}
