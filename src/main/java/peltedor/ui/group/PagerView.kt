/*
 * Builds and drives the header's progress-bar row from a story group. Setting peltedorGroupItem
 * drops the old bars and adds one equal-width TimerProgressBar per story. Each bar writes its
 * elapsed time into that story's currentTime and passes its completion to the listener from
 * setOnTimeCompleted. peltedorCurrentIndex then picks the current bar and fills or empties the
 * others, and start runs it. A new group clears currentIndex, so start does nothing until an index
 * is set again.
 */
package peltedor.ui.group

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import app.peltedor.core.StoryGroupStyle
import app.peltedor.data.StoryGroupItem
import kotlin.math.roundToInt

/**
 * Row of progress bars in the viewer header, one per story of the group: bars of earlier stories
 * are full, the current one runs with the story's time.
 */
internal class PagerView(
    private val layout: LinearLayout,
    private val theme: StoryGroupStyle
) {
    val progressBars = mutableListOf<TimerProgressBar>()

    /**
     * Index of the current story's bar.
     */
    var currentIndex: Int? = null
        private set

    private var onTimeCompleted: () -> Unit = {}

    var peltedorGroupItem: StoryGroupItem? = null
        set(value) {
            field = value
            // Old bars are reset before they are dropped, so none keeps running after its view is
            // removed.
            progressBars.forEach { it.reset() }
            progressBars.clear()
            layout.removeAllViews()
            currentIndex = null
            // 2dp on each side: at density 2 that is 4px, so neighbouring bars end up 8px apart.
            val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, layout.resources.displayMetrics).roundToInt()
            value?.stories?.forEach { item ->
                val bar = TimerProgressBar(layout.context, null, android.R.attr.progressBarStyleHorizontal, theme)
                bar.onTimeUpdated = { item.currentTime = it }
                // The lambda reads onTimeCompleted only when the bar completes, so
                // setOnTimeCompleted may be called before or after the group is set.
                bar.onTimeCompleted = { onTimeCompleted() }
                layout.addView(bar, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                    marginStart = gap
                    marginEnd = gap
                })
                progressBars.add(bar)
            }
        }

    /**
     * Moves to the story at the index: bars before it are filled, the rest emptied and stopped.
     */
    var peltedorCurrentIndex: Int?
        get() = currentIndex
        set(value) {
            currentIndex = value
            progressBars.forEachIndexed { index, bar ->
                bar.reset()
                // For example, index 2 fills bars 0 and 1 and leaves bar 2 onward empty; null
                // leaves every bar empty.
                if (value != null && index < value) bar.progress = bar.max
            }
        }

    fun setOnTimeCompleted(listener: () -> Unit) {
        onTimeCompleted = listener
    }

    /**
     * Runs the current bar for the duration. Listeners left on a bar that completed earlier are
     * dropped first, so its completion is reported once.
     */
    fun start(duration: Long?) {
        // An unset or out-of-range index makes start return without running any bar.
        val bar = currentIndex?.let { progressBars.getOrNull(it) } ?: return
        bar.animator.removeAllListeners()
        bar.animator.removeAllUpdateListeners()
        bar.start(duration)
    }
}
