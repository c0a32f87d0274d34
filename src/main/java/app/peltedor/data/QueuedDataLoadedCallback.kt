/*
 * Success callback bound to one queued network request; it may be called twice for the same item.
 */
package app.peltedor.data

/**
 * Hands the groups to the queued request. Data shown from the disk cache (byUser false) leaves the
 * request at the head of the queue; the network answer finishes it and starts the next one.
 */
internal class QueuedDataLoadedCallback(
    private val loader: StoryDataLoader,
    private val item: StoryDataLoader.NetworkQueueItem
) : (List<StoryGroupItem>, Boolean) -> Unit {
    override fun invoke(storyGroups: List<StoryGroupItem>, byUser: Boolean) {
        item.onDataLoaded(storyGroups)
        // Only the final network answer advances the queue. An item can therefore receive both
        // cached and fresh groups before the next item starts.
        if (byUser) {
            loader.networkQueue.removeHead()
            loader.processQueueItem(loader.networkQueue.peekHead())
        }
    }
}
