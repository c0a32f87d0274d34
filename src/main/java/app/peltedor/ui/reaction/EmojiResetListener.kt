/*
 * Returns one floating emoji to its resting state after its animation ends: normal scale, full
 * opacity, hidden, and y set to the reaction view's measured height. This lets the copy be
 * animated again on a later click.
 */
package app.peltedor.ui.reaction

import android.animation.Animator
import android.view.View

import androidx.emoji.widget.EmojiTextView

import kotlin.jvm.internal.Ref

internal class EmojiResetListener(
    val view: EmojiTextView,
    val reactionView: EmojiReactionView,
    counter: Ref.IntRef,
    animationList: List<Animator>
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        view.scaleX = 1f
        view.scaleY = 1f
        view.y = reactionView.measuredHeight.toFloat()
        view.alpha = 1f
        view.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
