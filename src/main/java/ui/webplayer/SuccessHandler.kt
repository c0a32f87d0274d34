/*
 * Called on a successful load: it cancels pending loading-indicator callbacks, hides the
 * indicator, navigates to the holder's story and page, then passes the duration to
 * holder.onSuccess.
 */
package ui.webplayer

import android.view.View

internal class SuccessHandler(
    private val holder: StoryPageHolder
) : (Long?) -> Unit {
    override fun invoke(duration: Long?) {
        holder.loadingIndicator.run {
            handler.removeCallbacksAndMessages(null)
            this.loadingView.visibility = View.INVISIBLE
        }
        holder.navigator.navigate(holder.story, holder.pageIndex)
        holder.onSuccess.invoke(duration)
    }
}
