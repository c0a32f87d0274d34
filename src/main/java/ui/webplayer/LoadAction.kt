/*
 * Deferred callback that binds the page to whatever view is the holder's currentContent when it
 * runs, and does nothing when there is none.
 */
package ui.webplayer

import app.peltedor.data.StoryGroupItem
import app.peltedor.data.PeltedorItem

internal class LoadAction(
    private val page: PeltedorItem,
    private val story: StoryGroupItem,
    private val holder: StoryPageHolder
) : () -> Unit {

    override fun invoke() {
        holder.currentContent?.bind(story, page)
    }
}
