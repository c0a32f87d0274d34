/*
 * Binds one story group's data to an inflated layout: it fills the title, the sponsored label and
 * an avatar icon, and hands the item and the current index on to a PagerView built from the same
 * layout. The init block wires the close button and the pager's time-out to the onClosed and
 * onTimeCompleted callbacks, so both must be assigned before either fires. pauseTimer and
 * resumeTimer work on the progress bar at the pager's current index. They save the animator's play
 * time and later restore it, so a paused story continues from where it stopped.
 */
package peltedor.ui.group

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.peltedor.core.StoryGroupStyle
import app.peltedor.data.ItemType
import app.peltedor.data.StoryGroupItem
import ui.views.AvatarView
import com.fentavio.peltedor.R
import com.bumptech.glide.Glide
import kotlin.properties.Delegates

internal class StoryGroupView(
    internal val layout: ViewGroup,
    private val theme: StoryGroupStyle
) {

    // Views
    internal val pagerView by lazy {
        PagerView(
            layout.findViewById<LinearLayout>(R.id.pager_view)!!,
            theme
        )
    }
    internal val iconView by lazy {
        AvatarView(
            layout.context,
            null,
            0,
            theme
        )
    }

    internal lateinit var onClosed: () -> Unit
    internal lateinit var onTimeCompleted: () -> Unit

    /**
     * Does nothing when the pager has no current index. Otherwise it stores the played
     * milliseconds before cancelling, because cancelling ends the run and the saved time is the
     * only record of how far it got.
     */
    internal fun pauseTimer() {
        pagerView.currentIndex?.let {
            pagerView.progressBars[it].elapsedTime =
                pagerView.progressBars[it].animator.currentPlayTime
            pagerView.progressBars[it].animator.cancel()
            pagerView.progressBars[it].paused = true
        }
    }

    /**
     * Only a bar paused by pauseTimer is restarted. start re-attaches the listeners, then seeking
     * to elapsedTime continues the run. For example, pausing at 3000 ms of 7000 resumes with 4000
     * ms left. elapsedTime is then cleared so a later pause records a fresh value.
     */
    internal fun resumeTimer() {
        pagerView.currentIndex?.let {
            if (pagerView.progressBars[it].paused) {
                pagerView.progressBars[it].start(pagerView.progressBars[it].duration)
                pagerView.progressBars[it].animator.currentPlayTime =
                    pagerView.progressBars[it].elapsedTime
                pagerView.progressBars[it].elapsedTime = 0
            }
        }
    }

    /**
     * Each assignment forwards the item to the pager and re-applies the border colour. The
     * sponsored label is shown only for items of type Ad. The icon URL is the base URL followed
     * directly by the path.
     */
    internal var peltedorGroupItem: StoryGroupItem? by Delegates.observable<StoryGroupItem?>(null) { _, _, newValue ->
        pagerView.peltedorGroupItem = newValue
        iconView.borderColor = theme.storyItemIconBorderColor

        layout.findViewById<TextView>(R.id.sponsored_text)!!.visibility = if (newValue?.type == ItemType.Ad) {
            View.VISIBLE
        } else {
            View.GONE
        }

        Glide.with(layout.context.applicationContext)
            .load("${newValue?.iconBaseUrl}${newValue?.iconPath}")
            .into(iconView)
    }

    /**
     * A null index is ignored. Otherwise the title comes from the story at that position, and the
     * index is then passed to the pager.
     */
    internal var peltedorCurrentIndex: Int? by Delegates.observable<Int?>(null) { _, _, newValue ->
        if (newValue != null) {
            val titleView = layout.findViewById<TextView>(R.id.title_view)!!
            titleView.text = peltedorGroupItem?.stories?.get(newValue)?.title
            pagerView.peltedorCurrentIndex = newValue
        }
    }

    /**
     * Reading pagerView here forces its lazy creation, so the pager and its completion hook exist
     * as soon as the object is built.
     */
    init {
        layout.findViewById<TextView>(R.id.title_view)!!.setTextColor(theme.storyItemTextColor)
        layout.findViewById<FrameLayout>(R.id.icon_image_view)!!.addView(
            iconView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        iconView.borderColor = theme.storyItemIconBorderColor
        layout.findViewById<ImageView>(R.id.close_button)!!.setOnClickListener {
            onClosed.invoke()
        }

        pagerView.setOnTimeCompleted {
            onTimeCompleted.invoke()
        }
    }
}
