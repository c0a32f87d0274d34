/*
 * Records each external view that finishes loading in the pool and, when the pool returns the
 * current entry for this item and position, swaps it for one built from the view.
 */
package app.peltedor.data

import app.peltedor.core.DateFormats
import com.fentavio.peltedor.external.PeltedorExternalView
import com.fentavio.peltedor.external.PeltedorExternalViewListener

class ExternalViewListener(
    val host: ExternalViewPool,
    val item: StoryGroupItem,
    val position: Int
) : PeltedorExternalViewListener {
    override fun onLoad(view: PeltedorExternalView) {
        host.views.add(view)
        val old = host.acquire(item, position) ?: return
        val new = DateFormats.toStoryGroupItem(view)
        host.onSwap(old, new)
    }
}
