/*
 * A horizontal ProgressBar that fills itself over a story's duration with an ObjectAnimator on
 * "progress" and reports ticks and completion through callbacks. reset returns it to empty with
 * max 1000, and start runs the fill for the given duration, defaulting to 7000 ms. elapsedTime and
 * paused are state kept for the caller, which saves the play time on pause and seeks back to it
 * after a new start. The init block tints the progress drawable's layers from two theme colours.
 */
package peltedor.ui.group

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.core.graphics.drawable.DrawableCompat
import app.peltedor.core.StoryGroupStyle

@SuppressLint("ViewConstructor")
internal class TimerProgressBar(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val theme: StoryGroupStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    /**
     * Animates from the progress value at construction up to 1000, and reset sets max to 1000. At
     * 3500 ms of a 7000 ms run, progress is 500, so the bar is half full.
     */
    internal val animator = ObjectAnimator.ofInt(this, "progress", progress, 1000)
    internal var duration: Long? = 7000 // default duration
    /** this variable lets us know how much time was elapsed before the item being paused. */
    internal var elapsedTime: Long = 0
    internal var paused: Boolean = false
    internal lateinit var onTimeUpdated: (Long) -> Unit
    internal lateinit var onTimeCompleted: () -> Unit

    fun reset() {
        animator.cancel()
        progress = 0
        max = 1000
        elapsedTime = 0
        paused = false
    }

    /**
     * onTimeUpdated and onTimeCompleted must be assigned before this runs, or the first update or
     * the end throws. A null duration is stored as given but runs as 7000 ms.
     */
    fun start(duration: Long?) {
        this.duration = duration
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onTimeCompleted.invoke()
            }

            // Clears the listener added by start whenever the run is cancelled, for example by
            // pause or reset.
            override fun onAnimationCancel(animation: Animator) {
                animation?.removeAllListeners()
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.addUpdateListener {
            onTimeUpdated(it.currentPlayTime)
        }
        animator.interpolator = LinearInterpolator()
        animator.duration = duration ?: 7000
        animator.start()

        paused = false
    }

    /**
     * Requires progressDrawable to be a LayerDrawable with at least three layers, and the theme
     * colour list to have at least two entries. Layer 0 takes the first colour and layer 2 the
     * second; on older versions, layer 1 is also made transparent.
     */
    init {
        scaleY = 0.7f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(
                (progressDrawable as LayerDrawable).getDrawable(0),
                theme.peltedorItemProgressBarColor[0]
            )
            DrawableCompat.setTint(
                (progressDrawable as LayerDrawable).getDrawable(2),
                theme.peltedorItemProgressBarColor[1]
            )
        } else {
            (progressDrawable as LayerDrawable).getDrawable(0).clearColorFilter()
            (progressDrawable as LayerDrawable).getDrawable(1).clearColorFilter()
            (progressDrawable as LayerDrawable).getDrawable(2).clearColorFilter()

            (progressDrawable as LayerDrawable).getDrawable(0).colorFilter =
                PorterDuffColorFilter(theme.peltedorItemProgressBarColor[0], PorterDuff.Mode.SRC_ATOP)
            (progressDrawable as LayerDrawable).getDrawable(1).colorFilter =
                PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            (progressDrawable as LayerDrawable).getDrawable(2).colorFilter =
                PorterDuffColorFilter(theme.peltedorItemProgressBarColor[1], PorterDuff.Mode.SRC_ATOP)
        }
        // Leaves the bar empty, unpaused and with max 1000 before first use.
        reset()
    }
}
