/*
 * Pauses the story player only while playback is Started; calls made in any other state do
 * nothing.
 */
package app.story.ui

import app.story.ui.SessionManager.PlaybackState

internal class PauseAction(
    private val holder: ControllerHolder
) : () -> Unit {
    override fun invoke() {
        val sessionManager = holder.sessionManager
        if (sessionManager.playbackState == PlaybackState.Started) {
            sessionManager.storyPlayer.pause()
        }
    }
}
