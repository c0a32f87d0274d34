/*
 * Turns raw touch events into tap, swipe and long-press callbacks when gestures are enabled,
 * keeping its progress in the session's shared gestureState between calls. ACTION_DOWN records the
 * start point and schedules a long-press runnable on the state's handler. Moving past
 * swipeThreshold cancels that runnable and fixes one swipe direction from the angle of travel.
 * ACTION_UP or ACTION_CANCEL clears pending callbacks and resets startPoint and swipeDirection for
 * the next gesture. Screen coordinates from rawX and rawY are used throughout, so results do not
 * depend on the view's position.
 */
package app.story.ui

import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

internal class GestureTouchListener(
    private val holder: ControllerHolder
) : (MotionEvent?) -> Boolean {
    override fun invoke(event: MotionEvent?): Boolean {
        val sessionManager = holder.sessionManager
        if (sessionManager.gesturesEnabled) {
            val gestureState = sessionManager.gestureState
            event?.let { event ->
                val rawPoint = Pair(event.rawX, event.rawY)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        gestureState.startPoint = Pair(rawPoint.first, rawPoint.second)
                        // The runnable fires after longPressDelay unless an UP, a CANCEL or a
                        // threshold-crossing MOVE removes it first.
                        gestureState.handler().postDelayed(
                            LongPressRunnable(
                                gestureState
                            ),
                            gestureState.longPressDelay.toLong()
                        )
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        // removeCallbacksAndMessages(null) drops every pending callback and
                        // message on that handler, not only the long-press runnable.
                        gestureState.handler().removeCallbacksAndMessages(null)
                        gestureState.swipeDirection = null
                        gestureState.startPoint = null
                    }
                    MotionEvent.ACTION_UP -> {
                        gestureState.handler().removeCallbacksAndMessages(null)
                        // With no startPoint, as after a CANCEL, the UP is ignored. With no
                        // direction it is a tap at the start point. SwipeDown gets one final
                        // onSwipe with NaN as the distance, and SwipeUp ends with no callback. Any
                        // other direction, such as SwipeLeft or SwipeRight, ends with
                        // onLongPressEnd.
                        gestureState.startPoint?.let { startPoint ->
                            if (gestureState.swipeDirection == null) {
                                gestureState.onTap?.invoke(startPoint)
                            } else if (gestureState.swipeDirection == GestureState.SwipeDirection.SwipeDown) {
                                gestureState.onSwipe?.invoke(
                                    GestureState.SwipeDirection.SwipeDown,
                                    startPoint,
                                    rawPoint,
                                    Float.NaN
                                )
                            } else if (gestureState.swipeDirection != GestureState.SwipeDirection.SwipeUp) {
                                gestureState.onLongPressEnd?.invoke()
                            }
                            gestureState.swipeDirection = null
                            gestureState.startPoint = null
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A MOVE with no preceding DOWN starts the gesture here, without
                        // scheduling a long press.
                        if (gestureState.startPoint == null) {
                            gestureState.startPoint = Pair(event.rawX, event.rawY)
                        }

                        // distance is the straight-line length from the start point; for example,
                        // a move of 30 across and 40 down gives 50.
                        gestureState.startPoint?.let { startPoint ->
                            val distance =
                                sqrt(
                                    (event.rawX - startPoint.first).pow(2)
                                            + (event.rawY - startPoint.second).pow(2)
                                )
                            // Once a swipe is classed as down, every further MOVE below the start
                            // point reports it again with the current distance, and moves above it
                            // report nothing. Other directions are reported only once, when first
                            // classified.
                            if (gestureState.swipeDirection == GestureState.SwipeDirection.SwipeDown && rawPoint.second > startPoint.second) {
                                gestureState.onSwipe?.invoke(
                                    GestureState.SwipeDirection.SwipeDown,
                                    startPoint,
                                    rawPoint,
                                    distance
                                )
                            }
                            // Classification happens once per gesture, on the first MOVE farther
                            // than swipeThreshold from the start, and it also cancels the pending
                            // long press.
                            if (gestureState.swipeDirection == null && distance > gestureState.swipeThreshold) {
                                gestureState.handler().removeCallbacksAndMessages(null)
                                // The angle is the absolute direction of travel, 0 to 180 degrees,
                                // truncated to a whole number. For a move of 30 right and 40 up,
                                // atan2(-40, 30) is about -53.1, giving 53. That falls in the
                                // vertical band, and since y decreased the swipe is SwipeUp.
                                val angle =
                                    Math.toDegrees(
                                        atan2(
                                            rawPoint.second - startPoint.second,
                                            rawPoint.first - startPoint.first
                                        ).toDouble()
                                    ).toInt()
                                        .let { abs(it) }

                                // Angles of 0 to 45 or 135 to 180 count as left or right, and 46
                                // to 134 as down or up. Because of truncation, 45.9 counts as
                                // horizontal but 134.9 as vertical. For example, 50 left and 10
                                // down gives about 168.7, truncated to 168, so SwipeLeft.
                                if (angle in 0..45 || angle in 135..180) {
                                    if (rawPoint.first > startPoint.first) {
                                        gestureState.swipeDirection =
                                            GestureState.SwipeDirection.SwipeRight
                                        gestureState.onSwipe?.invoke(
                                            GestureState.SwipeDirection.SwipeRight,
                                            startPoint,
                                            rawPoint,
                                            distance
                                        )
                                    } else if (rawPoint.first < startPoint.first) {
                                        gestureState.swipeDirection =
                                            GestureState.SwipeDirection.SwipeLeft
                                        gestureState.onSwipe?.invoke(
                                            GestureState.SwipeDirection.SwipeLeft,
                                            startPoint,
                                            rawPoint,
                                            distance
                                        )
                                    }
                                } else {
                                    if (rawPoint.second > startPoint.second) {
                                        gestureState.swipeDirection =
                                            GestureState.SwipeDirection.SwipeDown
                                        gestureState.onSwipe?.invoke(
                                            GestureState.SwipeDirection.SwipeDown,
                                            startPoint,
                                            rawPoint,
                                            distance
                                        )
                                    } else if (rawPoint.second < startPoint.second) {
                                        gestureState.swipeDirection =
                                            GestureState.SwipeDirection.SwipeUp
                                        gestureState.onSwipe?.invoke(
                                            GestureState.SwipeDirection.SwipeUp,
                                            startPoint,
                                            rawPoint,
                                            distance
                                        )
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
        // Every event is reported as consumed, including null events and any received while
        // gestures are disabled.
        return true
    }
}
