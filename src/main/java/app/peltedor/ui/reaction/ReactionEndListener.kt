/*
 * Animator listener bound to an EmojiReactionView; all four callbacks, the end included, have
 * empty bodies, so attaching it leaves the animation and the view unchanged.
 */
package app.peltedor.ui.reaction

import android.animation.Animator

/**
 * Ends the reaction burst: the floating emojis were put back by their own listeners, and the bar
 * stays locked so the story sends one reaction only.
 */
internal class ReactionEndListener(val reactionView: EmojiReactionView) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
