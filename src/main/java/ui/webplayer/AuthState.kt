/*
 * Base layout for story page content views. Subclasses bind a page of a story group, then report
 * back through onSuccess (with an optional duration), onFail and onTouch; the holder sets all
 * three.
 */
package ui.webplayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.peltedor.data.StoryGroupItem
import app.peltedor.data.PeltedorItem

internal abstract class AuthState(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr) {

    var onSuccess: ((duration: Long?) -> Unit)? = null
    var onFail: (() -> Unit)? = null
    var onTouch: ((event: MotionEvent) -> Boolean)? = null

    abstract fun bind(story: StoryGroupItem, page: PeltedorItem)
    abstract fun reset()
    abstract fun pause()
    abstract fun resume()
    /**
     * Returns false by default; ExternalContentView overrides it to forward the call and return
     * true.
     */
    open fun redirect(): Boolean = false
}
