/*
 * Attaches the layer views for the current story item once it has finished buffering, and is
 * called with an optional duration. On a call made while playbackState is Buffering, it switches
 * the state to Loaded. It then walks the item's media layers and adds one configured view per
 * recognised layer to the shared container. After that it lowers the item's duration to the given
 * one if that is shorter, and pauses if pauseWhenLoaded is set. All state is read from
 * holder.sessionManager at call time.
 */
package app.story.ui

import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import app.peltedor.data.ActionButtonLayer
import app.peltedor.data.ActionLayer
import app.peltedor.data.ButtonActionLayer
import app.peltedor.data.ButtonContent
import app.peltedor.data.ImageLayer
import app.peltedor.data.PollLayer
import app.peltedor.data.TextLayer
import app.story.ui.SessionManager.PlaybackState
import app.peltedor.ui.reaction.ActionButton
import app.peltedor.ui.reaction.ImageLayerView
import app.peltedor.ui.reaction.TextLayerView

internal class BufferedRenderer(
    private val holder: ControllerHolder
) : (Long?) -> Unit {
    override fun invoke(duration: Long?) {
        val sessionManager = holder.sessionManager
        // Layer views are added once, when buffering ends.
        if (sessionManager.playbackState != PlaybackState.Buffering) return

        // The state is switched before any view is added, so a later call returns at the check
        // above and no layer is attached twice.
        sessionManager.playbackState = PlaybackState.Loaded

        sessionManager.storyItem?.let { storyItem ->
            val layerViews = sessionManager.layerViews
            // A null layers list adds nothing. A null item, or a layer of none of these types,
            // matches no branch and is skipped, and when takes the first branch whose type
            // matches.
            storyItem.media.layers?.forEach { layerItem ->
                when (val layer = layerItem?.peltedorLayer) {
                    is ActionButtonLayer -> {
                        layerViews.actionView.value.setActionLayer(layer)
                        layerViews.container.addView(layerViews.actionView.value)
                    }

                    is ButtonActionLayer -> {
                        // A new ActionButton is built for every such layer rather than taken from
                        // a pool.
                        val button =
                            ActionButton(layerViews.context).apply {
                                onUserActionClick = layerViews.onUserActionClick
                                peltedorLayer = layer
                                layoutDone = false
                            }
                        layerViews.container.addView(button)
                    }

                    is TextLayer -> {
                        // Reuses the first pooled text view that has no parent, that is, one not
                        // in any container. Only when every pooled view is attached is a new one
                        // created and kept in textLayers for later calls. With two pooled views,
                        // one attached, the other is reused.
                        val textView = layerViews.textLayers.find { it.parent == null }
                            ?: TextLayerView(layerViews.context).also {
                                layerViews.textLayers.add(it)
                            }
                        textView.storyLayer = layer
                        textView.isLayerRendered = false
                        textView.text = layer.text
                        layerViews.container.addView(textView)
                    }

                    is ButtonContent -> {
                        // ButtonContent layers are skipped entirely on devices below API level 19.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            val reactionView = layerViews.reactionView.value
                            reactionView.peltedorLayer = layer
                            reactionView.layoutDone = false
                            layerViews.container.addView(layerViews.reactionView.value)
                        }
                    }

                    is ImageLayer -> {
                        // Uses the same pooling as text layers, drawing on imageLayers, with new
                        // views built from the context and config.
                        val imageView = layerViews.imageLayers.find { it.parent == null }
                            ?: ImageLayerView(layerViews.context, layerViews.config).also {
                                layerViews.imageLayers.add(it)
                            }
                        imageView.setLayer(layer)
                        layerViews.container.addView(imageView)
                    }

                    is PollLayer -> {
                        val pollView = layerViews.pollView.value
                        pollView.storyLayer = layer
                        pollView.isLayerRendered = false
                        pollView.headerFrame?.setBackgroundColor(layer.headerColor().color)
                        // Without an explicit questionBackgroundColor, a Dark theme picks the
                        // first fixed colour and any other theme, including null, picks the
                        // second. The theme match is an exact, case-sensitive string comparison.
                        pollView.questionBackground.setBackgroundColor(
                            layer.questionBackgroundColor?.color
                                ?: if (layer.theme == "Dark") Color.parseColor("#434343") else Color.parseColor(
                                    "#EFEFEF"
                                )
                        )
                        pollView.optionsBackground
                            .setBackgroundColor(Color.TRANSPARENT)
                        pollView.contentBackground
                            .setBackgroundColor(Color.TRANSPARENT)
                        // With no explicit question text colour, a Dark theme gives white and any
                        // other theme gives black.
                        pollView.questionView.setTextColor(
                            layer.questionTextColor?.color
                                ?: if (layer.theme == "Dark") Color.parseColor("#FFFFFF") else Color.parseColor(
                                    "#000000"
                                )
                        )
                        pollView.questionView.text = layer.question
                        // questionSize must be a key of textSizes, since the !! throws otherwise.
                        // The mapped value is applied as a size in sp.
                        pollView.questionView
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, pollView.textSizes[layer.questionSize]!!.toFloat())
                        layerViews.container.addView(layerViews.pollView.value)
                    }

                    is ActionLayer -> {
                        val quizView = layerViews.quizView.value
                        quizView.setLayer(layer)
                        layerViews.container.addView(layerViews.quizView.value)
                    }
                }
            }
        }

        sessionManager.storyItem?.let { item ->
            val oldDuration = item.duration
            // The duration can only shrink. With an item duration of 15000 and a given 8000 it
            // becomes 8000; with a given 20000 it stays 15000; a null argument leaves it
            // unchanged.
            if (duration != null) {
                sessionManager.storyItem?.duration = minOf(oldDuration, duration)
            }
        }

        // When pauseWhenLoaded is set, pausePlayback is called once loading completes.
        if (sessionManager.pauseWhenLoaded) {
            sessionManager.pausePlayback()
        }
    }
}
