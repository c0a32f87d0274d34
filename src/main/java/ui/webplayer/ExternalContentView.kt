/*
 * Hosts the PeltedorExternalView from the page's media inside this layout. bind moves that view
 * here and starts its load. It then reports success at once, with no duration. pause, resume,
 * reset and redirect are passed on to the hosted view.
 */
package ui.webplayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import app.peltedor.data.StoryGroupItem
import app.peltedor.data.PeltedorItem
import com.fentavio.peltedor.external.PeltedorExternalView

internal class ExternalContentView(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
) : AuthState(context, attrs, defStyleAttr) {

    internal var externalView: PeltedorExternalView? = null

    override fun bind(story: StoryGroupItem, page: PeltedorItem) {
        externalView = page.media.externalView
        (externalView?.parent as? ViewGroup)?.removeView(externalView)
        addView(page.media.externalView, -1, -1)
        externalView?.load()
        onSuccess?.invoke(null)
    }

    override fun reset() {
        removeAllViews()
        externalView?.reset()
    }

    override fun pause() {
        externalView?.pause()
    }

    override fun resume() {
        externalView?.resume()
    }

    /**
     * Claims every touch so the hosted view never gets one; onTouchEvent then hands it to onTouch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return onTouch?.invoke(event) ?: super.onTouchEvent(event)
    }

    override fun redirect(): Boolean {
        externalView?.redirect()
        return true
    }
}
