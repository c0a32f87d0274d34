/*
 * When a floating emoji's animation starts, gives it a random scale from 1 up to but not including
 * 3, the same on both axes, and makes it visible.
 */
package app.peltedor.ui.reaction

import android.animation.Animator
import android.view.View

import androidx.emoji.widget.EmojiTextView

import kotlin.random.Random

internal class EmojiStartListener(val view: EmojiTextView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        val scale = Random.nextDouble(1.0, 3.0).toFloat()
        view.scaleX = scale
        view.scaleY = scale
        view.visibility = View.VISIBLE
    }
}
