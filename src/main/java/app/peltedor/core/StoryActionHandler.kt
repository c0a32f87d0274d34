/*
 * Asks the view's listener to handle a story action click, and returns false when no listener is
 * attached.
 */
package app.peltedor.core

import com.fentavio.peltedor.Story

internal class StoryActionHandler(private val owner: PeltedorViewOwner) : (Story) -> Boolean {
    override fun invoke(story: Story): Boolean {
        return owner.view.peltedorListener?.peltedorActionClicked(owner.view, story) ?: false
    }
}
