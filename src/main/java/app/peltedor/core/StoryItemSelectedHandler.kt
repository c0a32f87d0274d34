package app.peltedor.core

import app.peltedor.data.ExternalViewListener
import app.peltedor.data.StoryGroupItem

internal class StoryItemSelectedHandler(private val owner: PeltedorViewOwner) : (StoryGroupItem) -> Unit {
    override fun invoke(storyGroupItem: StoryGroupItem) {
        owner.view.peltedorDataManager.getRepository().run {
            val targetIndex = groups.indexOfFirst {
                it.id == storyGroupItem.id
            }
            // lastIndex only grows; a targetIndex of -1 for an unknown id leaves it unchanged.
            lastIndex = Math.max(lastIndex, targetIndex)

            // Groups between firstIndex and the selected one are released before a pending view is
            // requested for the selection.
            this.releaseRange(firstIndex, targetIndex)
            if (pendingIds.contains(storyGroupItem.id)) {
                viewListener(ExternalViewListener(
                    host = this,
                    item = storyGroupItem,
                    position = targetIndex
                ))
            }
        }
    }
}
