package app.peltedor.data

import com.fentavio.peltedor.external.PeltedorExternalView
import com.fentavio.peltedor.external.PeltedorExternalViewListener

class ExternalViewPool(
    val viewListener: (PeltedorExternalViewListener) -> Unit,
    val onSwap: (StoryGroupItem, StoryGroupItem) -> Unit
) {
    var views: MutableList<PeltedorExternalView> = mutableListOf()
    var groups: List<StoryGroupItem> = listOf()

    var firstIndex = -1
    var lastIndex = -1
    var pendingIds: MutableList<Int> = mutableListOf()

    @Synchronized
    fun acquire(group: StoryGroupItem, position: Int): StoryGroupItem? {
        // The end is captured before releasing, because releaseRange uses the old bounds.
        val currentEnd = lastIndex
        // A position before the last index clears the pending ids of that range.
        if (position < lastIndex) {
            // The range is half-open, so the id at lastIndex itself stays pending.
            releaseRange(firstIndex, currentEnd)
        }

        // An already pending group is returned as is; otherwise the first pending id is looked up
        // in groups, and null comes back when none is pending or found.
        return if (pendingIds.contains(group.id)) {
            group
        } else {
            val pendingIds = this.pendingIds
            val id = if (pendingIds.isEmpty()) {
                null
            } else {
                pendingIds.first()
            }
            groups.firstOrNull { id == it.id }
        }?.also {
            // Whatever is returned is removed from pending, so each id is handed out at most once.
            pendingIds.remove(it.id)
        }
    }

    fun releaseRange(startIndex: Int, endIndex: Int) {
        // Indices must lie within groups; with both bounds at -1 the loop does nothing.
        for (index in startIndex until endIndex) {
            pendingIds.remove(groups[index].id)
        }
    }
}
