/*
 * When run, loads the given URL into the WebVideoView's web view.
 */
package ui.webplayer

internal class LoadUrlRunnable(private val webVideoView: WebVideoView, private val url : String) : Runnable {
    override fun run() {
        webVideoView.webView.loadUrl(url)
    }
}
