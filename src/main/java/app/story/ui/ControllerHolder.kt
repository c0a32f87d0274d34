/*
 * Implementers supply one read-only SessionManager; nothing else is required of them.
 */
package app.story.ui

/**
 * Gives the player's handlers the session of the open story viewer.
 */
internal interface ControllerHolder {
    val sessionManager: SessionManager
}
