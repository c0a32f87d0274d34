/*
 * Resumes the story player only while playback is Started; in every other state the call is
 * ignored.
 */
package app.story.ui

import app.story.ui.SessionManager.PlaybackState

internal class ResumeAction(
    private val holder: ControllerHolder
) : () -> Unit {
    override fun invoke() {
        val sessionManager = holder.sessionManager
        if (sessionManager.playbackState == PlaybackState.Started) {
            sessionManager.storyPlayer.resume()
        }
    }
}
