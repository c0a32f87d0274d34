/*
 * When run, makes the LoadingTint's loading view visible; run it on the main thread.
 */
package ui.views

import android.view.View

internal class ShowViewRunnable(private val loadingTint: LoadingTint) : Runnable {
    override fun run() {
        loadingTint.loadingView.visibility = View.VISIBLE
    }
}
