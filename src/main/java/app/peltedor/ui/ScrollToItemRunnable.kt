/*
 * Runnable form of selecting a viewer group, so the selection can be posted and run later instead
 * of at once.
 */
package app.peltedor.ui

/**
 * Moves the viewer to the group at index.
 */
internal class ScrollToItemRunnable(
    private val dialogContent: StoryViewerContent,
    private val index: Int
) : Runnable {
    override fun run() {
        dialogContent.sessionManager.selectGroup(index)
    }
}
