/*
 * Shared mutable record of the touch gesture in progress, plus the callbacks fired for recognised
 * gestures. LongPressRunnable reads startPoint and swipeDirection and sets the direction.
 * SessionManager assigns the callbacks and clears this state in stop.
 */
package app.story.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration

/**
 * State of the gesture in progress and the callbacks GestureTouchListener reports to.
 */
internal class GestureState(context: Context) {
    enum class SwipeDirection {
        SwipeDown,
        SwipeUp,
        SwipeLeft,
        SwipeRight,
        LongPress
    }

    var startPoint: Pair<Float, Float>? = null
    var swipeDirection: SwipeDirection? = null

    val longPressDelay: Int = ViewConfiguration.getLongPressTimeout()
    /**
     * Twice the platform touch slop, in pixels.
     */
    val swipeThreshold: Float = ViewConfiguration.get(context).scaledTouchSlop * 2f

    var onTap: ((Pair<Float, Float>) -> Unit)? = null
    var onSwipe: ((direction: SwipeDirection, start: Pair<Float, Float>, current: Pair<Float, Float>, distance: Float) -> Unit)? = null
    var onLongPress: (() -> Unit)? = null
    var onLongPressEnd: (() -> Unit)? = null

    /**
     * Bound to the main looper; SessionManager.stop removes every pending message on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun handler(): Handler = handler
}
