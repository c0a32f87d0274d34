/*
 * Failure callback bound to one queued network request.
 */
package app.peltedor.data

/**
 * Reports the failure to the queued request, then starts the next pending one.
 */
internal class QueuedDataLoadFailedCallback(
    private val loader: StoryDataLoader,
    private val item: StoryDataLoader.NetworkQueueItem
) : (String) -> Unit {
    override fun invoke(message: String) {
        item.onDataLoadFailed(message)
        // The failed item is removed before peeking, so it is the following request that starts,
        // not this one again.
        loader.networkQueue.removeHead()
        loader.processQueueItem(loader.networkQueue.peekHead())
    }
}
