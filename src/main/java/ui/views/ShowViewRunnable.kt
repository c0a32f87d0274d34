package ui.views

import android.view.View

internal class ShowViewRunnable(private val it: LoadingTint) : Runnable {
    override fun run() {
        it.loadingView.visibility = View.VISIBLE
    }
}
