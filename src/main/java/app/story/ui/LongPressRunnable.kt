/*
 * Turns a held touch into a long press only while a finger is down and no swipe has been
 * recognised, then calls onLongPress once.
 */
package app.story.ui

/**
 * Runs when a finger stayed down without moving past the swipe threshold; the release then ends
 * the long press.
 */
internal class LongPressRunnable(private val gestureState: GestureState) : Runnable {
    override fun run() {
        if (gestureState.startPoint != null && gestureState.swipeDirection == null) {
            gestureState.swipeDirection = GestureState.SwipeDirection.LongPress
            gestureState.onLongPress?.invoke()
        }
    }
}
