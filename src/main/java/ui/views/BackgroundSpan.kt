/*
 * Paints a solid rectangle behind each line of spanned text, as wide as that line's measured
 * characters plus padding on each side, and placed according to the alignment code. One Rect is
 * reused for every line, and the paint's colour is swapped in only for the fill and then restored,
 * so the text drawn afterwards keeps its own colour.
 */
package ui.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineBackgroundSpan
import kotlin.math.roundToInt

internal class BackgroundSpan(
        private val backgroundColor: Int,
        private val alignment: Int,
        private val padding: Int
) : LineBackgroundSpan {
    private val bounds = Rect()

    override fun drawBackground(canvas: Canvas, p: Paint, left: Int, right: Int,
                                top: Int, baseline: Int, bottom: Int,
                                text: CharSequence, start: Int, end: Int,
                                lnum: Int) {
        val width = p.measureText(text, start, end).roundToInt()
        val originalColor = p.color
        // alignment 2: left, 3: right, 4: center
        val (leftValue, rightValue) = when (alignment) {
            2 -> {
                Pair(left - padding, left + width + padding)
            }
            3 -> {
                val leftShift = right - width
                Pair(leftShift - padding, right + padding)
            }
            4 -> {
                // For centring, with left 0, right 100 and a measured width of 40, the text spans
                // 30 to 70, and padding then widens this on both sides.
                val leftShift = (right - left - width) / 2
                val rightShift = (right - left + width) / 2
                Pair(leftShift - padding, rightShift + padding)
            }
            else -> {
                Pair(left - padding, left + width + padding)
            }
        }

        // Kotlin integer division truncates, so with padding 10 the first line's rectangle reaches
        // 5 above its top, while later lines start 5 below their top. When a line's top equals the
        // previous line's bottom, the rectangles therefore meet edge to edge instead of
        // overlapping.
        bounds.set(leftValue,
                top - if (lnum == 0) padding / 2 else padding / -2,
                rightValue,
                bottom + padding / 2)
        p.color = backgroundColor
        canvas.drawRect(bounds, p)
        p.color = originalColor
    }
}
