/*
 * Forwards a possibly null string to sendString only while playback is Started; otherwise the
 * value is dropped.
 */
package app.story.ui

import app.story.ui.SessionManager.PlaybackState

internal class SendStringAction(
    private val holder: ControllerHolder
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        val sessionManager = holder.sessionManager
        if (sessionManager.playbackState == PlaybackState.Started) {
            sessionManager.sendString(value)
        }
    }
}
