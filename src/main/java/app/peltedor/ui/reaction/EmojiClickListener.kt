/*
 * Passes a tap on one bar emoji, with that emoji's text, to EmojiReactionView.onReactionClicked.
 */
package app.peltedor.ui.reaction

import android.view.View

internal class EmojiClickListener(val emoji: String, val reactionView: EmojiReactionView) : View.OnClickListener {
    override fun onClick(v: View) {
        EmojiReactionView.onReactionClicked(reactionView, emoji)
    }
}
