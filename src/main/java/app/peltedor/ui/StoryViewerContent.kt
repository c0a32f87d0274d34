/*
 * Viewer layout that inflates the dialog layout into itself and then builds the helpers on top of
 * it: the group header view, the page holder that fills contentLayout, and the session manager. It
 * is also the StoryNavigator: each shown page is marked seen in memory and in prefs, then reported
 * to the host's listener.
 */
package app.peltedor.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.peltedor.core.PeltedorViewOwner
import app.peltedor.core.data.navigation.StoryNavigator
import app.peltedor.data.StoryGroupItem
import app.story.ui.ControllerHolder
import app.story.ui.SessionManager
import com.fentavio.peltedor.R
import peltedor.ui.group.StoryGroupView
import ui.webplayer.StoryPageHolder

/**
 * Content of the story viewer dialog: the story content with its loading indicator, the layer
 * overlay and the header (progress bars, group icon, title, close button).
 */
internal class StoryViewerContent(
    context: Context,
    internal val owner: PeltedorViewOwner
) : FrameLayout(context), ControllerHolder, StoryNavigator {

    /**
     * The groups the viewer pages through; groups for external views are inserted here.
     */
    var peltedorGroupItems: MutableList<StoryGroupItem> = mutableListOf()

    init {
        // Kotlin runs init blocks and property initializers in written order. This inflation must
        // stay above the findViewById lookups below, or their !! would throw.
        View.inflate(context, R.layout.peltedor_story_dialog, this)
    }

    internal val contentLayout: RelativeLayout = findViewById<RelativeLayout>(R.id.content_layout)!!
    internal val layerContainer: FrameLayout = findViewById<FrameLayout>(R.id.layer_container)!!
    internal val groupView = StoryGroupView(this, owner.view.style)
    internal val pageHolder = StoryPageHolder(
        context,
        owner.view.neutralAttrs,
        0,
        contentLayout,
        owner.view.eventTracker,
        this
    )
    override val sessionManager = SessionManager(this)

    /**
     * Marks the shown story as seen (in prefs "stryly-seen-state", the key format the loader
     * reads) and tells the host.
     */
    override fun navigate(story: StoryGroupItem?, pageIndex: Int?) {
        // A null group, a null pageIndex or an index past the stories returns without marking
        // anything; with 3 stories, index 3 returns here.
        val group = story ?: return
        val item = group.stories.getOrNull(pageIndex ?: return) ?: return
        item.hasSeen = true
        // The flag is set in memory first, so the open viewer sees it at once, while apply()
        // writes asynchronously. Group "g1" with story 7 is stored under "g1_7".
        context.getSharedPreferences("stryly-seen-state", Context.MODE_PRIVATE).edit()
            .putBoolean("${group.groupId}_${item.storyId}", true)
            .apply()
        // With no listener set, the host is not told.
        owner.view.peltedorListener?.peltedorStoryShown(owner.view)
    }
}
