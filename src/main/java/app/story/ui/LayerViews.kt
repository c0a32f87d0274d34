/*
 * Holds the overlay views drawn over a story. The single-instance views are wrapped in Lazy and
 * built, with this holder's context and callbacks, on first access to their value. The two lists
 * keep text and image views for reuse.
 */
package app.story.ui

import android.content.Context
import android.widget.FrameLayout
import app.peltedor.core.event.EventType
import app.peltedor.ui.reaction.EmojiReactionView
import app.peltedor.ui.reaction.ImageLayerView
import app.peltedor.ui.reaction.PollLayerView
import app.peltedor.ui.reaction.QuizLayerView
import app.peltedor.ui.reaction.SwipeActionView
import app.peltedor.ui.reaction.TextLayerView
import kotlinx.serialization.json.JsonObject

/**
 * The overlay views of the viewer. The swipe, reaction, poll and quiz views are single shared
 * instances; text and image views are pooled.
 */
internal class LayerViews(
    val context: Context,
    val container: FrameLayout,
    val onUserActionClick: () -> Unit,
    val config: LayerConfig,
    private val onUserReaction: (EventType, JsonObject) -> Unit
) {
    val actionView = lazy { SwipeActionView(context, onUserActionClick) }
    val textLayers = mutableListOf<TextLayerView>()
    val imageLayers = mutableListOf<ImageLayerView>()
    /**
     * Reactions from this view go straight to the supplied callback, which SessionManager uses to
     * track an event against the shown group and story.
     */
    val reactionView = lazy {
        EmojiReactionView(context).apply {
            onUserReaction = this@LayerViews.onUserReaction
        }
    }
    val pollView = lazy { PollLayerView(context) }
    val quizView = lazy { QuizLayerView(context) }
}
