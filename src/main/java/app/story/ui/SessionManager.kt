/*
 * Drives the viewer's playback. selectGroup picks a group and its first unseen story. showStory
 * tears down the previous content, attaches a fresh content view and starts loading it. The
 * holder's success callback then renders the layers and starts the timer. GestureState callbacks
 * wired in the constructor map taps, swipes and long presses onto navigation, the story action and
 * pausing. Pause requests made before a story starts are kept in flags, and stop resets every
 * field so the next selectGroup begins clean.
 */
package app.story.ui

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.peltedor.core.StoryActionHandler
import app.peltedor.core.StoryItemSelectedHandler
import app.peltedor.data.PeltedorItem
import app.peltedor.data.StoryGroupItem
import app.peltedor.data.loader.AsyncLoader
import app.peltedor.ui.StoryViewerContent
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryMedia
import ui.views.ShowViewRunnable
import ui.webplayer.AuthState
import ui.webplayer.LoadAction
import ui.webplayer.SuccessHandler
import ui.webplayer.WebVideoView

/**
 * Playback session of the story viewer: which group and story are shown, their load state, the
 * gestures and the layers. A story goes Buffering -> Loaded (layers added) -> Started (timer and
 * content running).
 */
internal class SessionManager(private val viewer: StoryViewerContent) {

    enum class PlaybackState {
        Idle,
        Buffering,
        Loaded,
        Started
    }

    var playbackState = PlaybackState.Idle
    var peltedorGroupItem: StoryGroupItem? = null
    var storyItem: PeltedorItem? = null

    /**
     * Set while a long press that began during loading is held; the story is then paused as soon as
     * it starts.
     */
    var pauseWhenLoaded = false
    var gesturesEnabled = true
    val gestureState = GestureState(viewer.context)

    val eventTracker: AsyncLoader
        get() = viewer.owner.view.eventTracker

    val storyPlayer = StoryPlayer()

    val layerViews = LayerViews(
        context = viewer.context,
        container = viewer.layerContainer,
        onUserActionClick = { onUserAction(null) },
        config = LayerConfig({ peltedorGroupItem?.baseUrl }, { onUserAction(it) }),
        onUserReaction = { eventType, parameters ->
            eventTracker.trackEvent(eventType, peltedorGroupItem, storyItem, parameters)
        }
    )

    private val holder = viewer.pageHolder
    private val touchListener = GestureTouchListener(viewer)
    /**
     * Both are -1 until selectGroup or showStory sets them, and again after stop.
     */
    private var groupIndex = -1
    private var storyIndex = -1
    /**
     * Set by pausePlayback before the story starts, consumed by startPlayback, and cleared for
     * each new story in showStory.
     */
    private var pauseWhenStarted = false

    /**
     * Pauses and resumes the timer of the shown story together with its content.
     */
    inner class StoryPlayer {
        fun pause() {
            viewer.groupView.pauseTimer()
            holder.currentContent?.pause()
        }

        fun resume() {
            viewer.groupView.resumeTimer()
            holder.currentContent?.resume()
        }
    }

    init {
        // startPlayback proceeds only if the state is Loaded by then; in any other state the timer
        // and content are not started.
        holder.onSuccess = { duration ->
            BufferedRenderer(viewer)(duration)
            startPlayback()
        }
        // The page's "redirect" arrives on the WebView's bridge thread; the action runs on the main thread.
        holder.onPeltedorActionClicked = { url -> viewer.post { onUserAction(url) } }
        // The timer is touched only after playback has started, so buffering during the initial
        // load changes nothing.
        holder.onBufferStart = {
            if (playbackState == PlaybackState.Started) viewer.groupView.pauseTimer()
        }
        holder.onBufferEnd = {
            if (playbackState == PlaybackState.Started) viewer.groupView.resumeTimer()
        }
        viewer.groupView.onClosed = { viewer.owner.view.dismiss() }
        viewer.groupView.onTimeCompleted = { nextStory() }

        // Taps in the left third go back: on a viewer 1080 px wide, x = 300 (below 360) shows the
        // previous story and x = 400 the next.
        gestureState.onTap = { point ->
            if (point.first < viewer.width / 3f) previousStory() else nextStory()
        }
        gestureState.onSwipe = { direction, start, current, distance ->
            when (direction) {
                GestureState.SwipeDirection.SwipeLeft -> nextGroup()
                GestureState.SwipeDirection.SwipeRight -> previousGroup()
                // Swiping up on a story without an action URL does nothing.
                GestureState.SwipeDirection.SwipeUp ->
                    if (storyItem?.media?.actionUrl != null) onUserAction(null)
                GestureState.SwipeDirection.SwipeDown ->
                    // A NaN distance marks the release of the downward swipe.
                    if (distance.isNaN()) {
                        viewer.owner.view.dismiss()
                    } else {
                        viewer.translationY = current.second - start.second
                    }
                GestureState.SwipeDirection.LongPress -> {
                }
            }
        }
        // A hold during loading only sets the flag; a hold during playback pauses at once.
        gestureState.onLongPress = {
            if (playbackState == PlaybackState.Started) PauseAction(viewer)() else pauseWhenLoaded = true
        }
        gestureState.onLongPressEnd = {
            pauseWhenLoaded = false
            ResumeAction(viewer)()
        }
    }

    /**
     * Shows the group at index of the viewer's list from its first unseen story; past the last
     * group the viewer closes.
     */
    fun selectGroup(index: Int) {
        val group = viewer.peltedorGroupItems.getOrNull(index)
        // A missing index, including the one past the last group that nextGroup reaches, or a
        // group with no stories closes the viewer.
        if (group == null || group.stories.isEmpty()) {
            viewer.owner.view.dismiss()
            return
        }
        groupIndex = index
        viewer.owner.view.selectedIndex = index
        StoryItemSelectedHandler(viewer.owner)(group)
        peltedorGroupItem = group
        viewer.groupView.peltedorGroupItem = group
        // Starts at the first story whose hasSeen is false: for seen, seen, unseen that is index
        // 2, and a fully seen group starts at 0.
        showStory(group.stories.indexOfFirst { !it.hasSeen }.takeIf { it >= 0 } ?: 0)
    }

    fun showStory(index: Int) {
        // An unknown group or an out-of-range index returns before anything is stopped, so the
        // current story keeps playing.
        val group = peltedorGroupItem ?: return
        val item = group.stories.getOrNull(index) ?: return
        // The previous content is reset and detached first, so the layout holds one content view
        // at a time.
        stopContent()

        storyIndex = index
        storyItem = item
        playbackState = PlaybackState.Buffering
        pauseWhenStarted = false
        viewer.groupView.peltedorCurrentIndex = index

        holder.story = group
        holder.pageIndex = index
        // An external view takes precedence over the type: type 2 takes the video view, 3 and 4
        // the action view, and anything else the image view. The holder's lazy views are reused
        // across stories.
        val content: AuthState = when {
            item.media.externalView != null -> holder.externalViewLazy.value
            item.type == 2 -> holder.videoViewLazy.value
            item.type == 3 || item.type == 4 -> holder.actionViewLazy.value
            else -> holder.imageViewLazy.value
        }
        content.onSuccess = SuccessHandler(holder)
        content.onFail = LoadFailedHandler(viewer)
        content.onTouch = touchListener
        // Index 0 places the content beneath the other children of contentLayout.
        viewer.contentLayout.addView(
            content, 0,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        holder.currentContent = content

        // The indicator appears only if loading is still running after LOADING_DELAY; hideLoading
        // cancels this pending show.
        holder.loadingIndicator.handler.postDelayed(ShowViewRunnable(holder.loadingIndicator), LOADING_DELAY)
        LoadAction(item, group, holder)()
    }

    fun nextStory() {
        val group = peltedorGroupItem ?: return
        // On the last story this moves to the next group, and past the last group the viewer
        // closes.
        if (storyIndex + 1 < group.stories.size) showStory(storyIndex + 1) else nextGroup()
    }

    /**
     * Going back a group lands on that group's first unseen story, not its last; on the first
     * story of the first group, the story restarts.
     */
    fun previousStory() {
        when {
            storyIndex > 0 -> showStory(storyIndex - 1)
            groupIndex > 0 -> selectGroup(groupIndex - 1)
            else -> showStory(0)
        }
    }

    fun nextGroup() {
        selectGroup(groupIndex + 1)
    }

    fun previousGroup() {
        if (groupIndex > 0) selectGroup(groupIndex - 1)
    }

    fun pausePlayback() {
        // Before playback starts, the pause is deferred and then applied by startPlayback.
        if (playbackState == PlaybackState.Started) storyPlayer.pause() else pauseWhenStarted = true
    }

    /**
     * A story that failed to load is skipped, unless the user moved on meanwhile.
     */
    fun handleLoadFailure() {
        val failedItem = storyItem
        hideLoading()
        viewer.post {
            // Posted, so the check runs after the current call stack; it skips ahead only if the
            // same story is still buffering, which leaves untouched a story the user has left or
            // one that has started meanwhile.
            if (storyItem === failedItem && playbackState == PlaybackState.Buffering) nextStory()
        }
    }

    fun sendString(value: String?) {
        (holder.currentContent as? WebVideoView)?.sendEvent(value ?: return)
    }

    /**
     * Stops everything when the viewer closes.
     */
    fun stop() {
        stopContent()
        viewer.groupView.pagerView.progressBars.forEach { it.reset() }
        // Drops every pending message on the gesture handler, so no delayed gesture work runs
        // after close.
        gestureState.handler().removeCallbacksAndMessages(null)
        gestureState.startPoint = null
        gestureState.swipeDirection = null
        playbackState = PlaybackState.Idle
        peltedorGroupItem = null
        storyItem = null
        groupIndex = -1
        storyIndex = -1
        pauseWhenLoaded = false
        viewer.translationY = 0f
    }

    /**
     * Hands the shown story (with url as its action URL when given) to the host; a story without an
     * action URL has nothing to hand over. A handled action pauses the story.
     */
    private fun onUserAction(url: String?) {
        val story = storyItem?.toStory() ?: return
        // A given url replaces only the action URL; the order, title, media type and media URL are
        // copied from the story.
        val actionStory = if (url == null) story else Story(story.order, story.title, StoryMedia(story.media.type, story.media.url, url))
        // Without url, a story whose media has no action URL stops here.
        if (actionStory.media.actionUrl == null) return
        // Pauses only when the handler reports that it handled the action.
        if (StoryActionHandler(viewer.owner)(actionStory)) {
            PauseAction(viewer)()
        }
    }

    private fun startPlayback() {
        if (playbackState != PlaybackState.Loaded) return
        playbackState = PlaybackState.Started
        viewer.groupView.pagerView.start(storyItem?.duration)
        holder.currentContent?.resume()
        if (pauseWhenStarted) {
            pauseWhenStarted = false
            storyPlayer.pause()
        }
    }

    private fun stopContent() {
        hideLoading()
        holder.currentContent?.let {
            it.reset()
            viewer.contentLayout.removeView(it)
        }
        holder.currentContent = null
        // Removes every overlay of the previous story from the layer container.
        layerViews.container.removeAllViews()
        viewer.translationY = 0f
    }

    private fun hideLoading() {
        holder.loadingIndicator.handler.removeCallbacksAndMessages(null)
        holder.loadingIndicator.loadingView.visibility = View.INVISIBLE
    }

    private companion object {
        /**
         * Milliseconds; a load that is stopped or fails sooner never shows the indicator.
         */
        const val LOADING_DELAY = 400L
    }
}
