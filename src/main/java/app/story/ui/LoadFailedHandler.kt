/*
 * Records a LoadFailed event for the current group and story item, then hands control to the
 * session manager's load-failure handling.
 */
package app.story.ui

import app.peltedor.core.event.EventType

internal class LoadFailedHandler(
    private val holder: ControllerHolder
) : () -> Unit {
    override fun invoke() {
        val sessionManager = holder.sessionManager
        // Report the failed load before handling it.
        sessionManager.eventTracker.trackEvent(
            EventType.LoadFailed,
            sessionManager.peltedorGroupItem,
            sessionManager.storyItem
        )
        sessionManager.handleLoadFailure()
    }
}
