/*
 * Shows an HTML story item inside a WebView. bind fetches the item's HTML through the AsyncLoader,
 * replaces every data key with its value, and loads the result hidden, with a JavaScript bridge
 * named "Native". The page reports back through Native.eventReceived: "ready" pauses the page,
 * shows it and passes the duration in milliseconds to onSuccess, while "redirect" goes to onClick.
 * Commands travel the other way through sendEvent, which posts a javascript: URL that calls the
 * page's own eventReceived. reset removes the bridge and blanks the page, and main-frame load
 * errors or a missing HTML URL report onFail.
 */
package ui.webplayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import app.peltedor.data.StoryGroupItem
import app.peltedor.data.PeltedorItem
import app.peltedor.data.loader.AsyncLoader
import org.json.JSONObject
import kotlin.math.roundToLong

internal class WebVideoView(
    context: Context,
    attrs : AttributeSet,
    defStyle : Int,
    private val loader: AsyncLoader
) : AuthState(context, attrs, defStyle) {

    /**
     * Created on first use in init. JavaScript must be enabled for the bridge and for sendEvent's
     * javascript: URLs to work, and media may start without a user gesture.
     */
    internal val webView: TouchWebView by lazy {
        TouchWebView(context, attrs, defStyle).also {
            it.webViewClient = ErrorWebViewClient()
            it.webChromeClient = ChromeClient()
            it.settings.mediaPlaybackRequiresUserGesture = false
            it.settings.javaScriptEnabled = true
            it.settings.cacheMode = WebSettings.LOAD_DEFAULT
            it.settings.builtInZoomControls = false
            it.settings.loadsImagesAutomatically = true
            it.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            it.setBackgroundColor(Color.BLACK)
        }
    }

    init {
        addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val params = webView.layoutParams as RelativeLayout.LayoutParams
        // MATCH_PARENT is -1, the same value as RelativeLayout.TRUE, so this turns the centring
        // rule on.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        webView.layoutParams = params
    }

    /**
     * Always reports true.
     */
    fun canRender(): Boolean {
        return true
    }

    override fun pause() {
        sendEvent(eventType = "pause")
    }

    override fun reset() {
        // Removing the bridge and loading an empty page stops the previous content, and the view
        // stays hidden until a later "ready" event.
        webView.removeJavascriptInterface("Native")
        webView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
        webView.visibility = View.INVISIBLE
    }

    override fun resume() {
        sendEvent(eventType = "resume")
    }

    // Touches while the page is hidden (loading, before "ready") reach the gestures here, as on the other contents.
    override fun onTouchEvent(event: MotionEvent): Boolean = onTouch?.invoke(event) ?: super.onTouchEvent(event)

    override fun bind(storyGroupItem: StoryGroupItem, peltedorItem: PeltedorItem) {
        val htmlUrl = peltedorItem.media.html
        if (htmlUrl != null) {
            // Each data key is replaced at every occurrence, in map iteration order. For example,
            // a key "{{title}}" with value "Hi" turns every "{{title}}" in the page into "Hi". The
            // page stays invisible until the script reports "ready".
            loader.load(url = htmlUrl,
                onSuccess = { htmlString ->
                    var updated = htmlString
                    peltedorItem.media.data?.forEach { item ->
                        updated = updated.replace(oldValue = item.key, newValue = item.value)
                    }
                    webView.visibility = View.INVISIBLE
                    webView.addJavascriptInterface(NativeBridge(), "Native")
                    webView.loadDataWithBaseURL(null, updated, "text/html", "UTF-8", null)
                },
                onError = {
                    onFail?.invoke()
                })
        } else {
            // With no HTML URL there is nothing to load, so the failure is reported at once.
            onFail?.invoke()
        }
    }

    /**
     * sendEvent("pause") posts javascript:eventReceived('pause', '{}'). Posting through the view
     * runs loadUrl on the UI thread.
     */
    internal fun sendEvent(eventType: String, parameters: JSONObject? = null) {
        val data = (parameters?.toString() ?: "{}")
        post(LoadUrlRunnable(this, "javascript:eventReceived('$eventType', '$data')"))
    }

    inner class TouchWebView(context: Context, attrs : AttributeSet, defStyle : Int) : WebView(context, attrs, defStyle) {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Touches go to onTouch first and are then handled as normal, so the page still
            // receives them.
            onTouch?.invoke(event)
            return super.onTouchEvent(event)
        }
    }

    inner class ErrorWebViewClient() : WebViewClient() {
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only main-frame errors fail the item; errors on images, scripts and other
            // subresources are ignored.
            if (request.isForMainFrame) {
                onFail?.invoke()
            }
        }
    }

    inner class ChromeClient : WebChromeClient() {}

    inner class NativeBridge {
        @JavascriptInterface
        fun eventReceived(eventType: String, parameters: String) {
            // Methods marked @JavascriptInterface are called on a WebView background thread, not
            // the main thread. parameters must be valid JSON, or the JSONObject constructor
            // throws.
            val parsedParams = JSONObject(parameters)
            when (eventType) {
                "ready" -> {
                    // The page is paused before it is shown. For example, a videoDuration of
                    // 12.3456 seconds becomes 12346 ms, while a missing or non-numeric value gives
                    // null.
                    sendEvent("pause")
                    Handler(context.mainLooper).post {
                        webView.visibility = View.VISIBLE
                        onSuccess?.invoke((parsedParams.opt("videoDuration") as? Number)?.toDouble()?.times(1000.0)?.roundToLong())
                    }
                }
                "redirect" -> onClick(if (parsedParams.has("url")) parsedParams.optString("url") else null)
                else -> Log.d("[Peltedor] ", "eventReceived $eventType $parameters")
            }
        }
    }

    /**
     * Must be assigned before the page sends "redirect", or an
     * UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var onClick: (linkUrl: String?) -> Unit
}
