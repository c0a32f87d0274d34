/*
 * AsyncLoader.trackEvent sends the constant's name as the event field.
 */
package app.peltedor.core.event

/**
 * Analytics events posted to the traffic endpoint.
 */
enum class EventType {
    ReactionClicked,
    LoadFailed
}
