/*
 * Clips this RelativeLayout's drawing to a rounded rectangle inside the canvas clip bounds, shrunk
 * by inset pixels on each edge and rebuilt on every onDraw.
 */
package ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout

internal class RoundedRelativeLayout(context: Context, private val inset: Int, private val cornerRadius: Float, attrs: AttributeSet, defStyle: Int) : RelativeLayout(context, attrs, defStyle) {
    private val clipPath = Path()
    internal val clipBounds = Rect()

    override fun onDraw(canvas: Canvas) {
        canvas?.getClipBounds(clipBounds)

        clipBounds.left += inset
        clipBounds.top += inset
        clipBounds.right -= inset
        clipBounds.bottom -= inset

        clipPath.reset()
        // Both corner radii are converted from dp, so 6 dp at density 3.0 gives 18 pixels.
        clipPath.addRoundRect(RectF(clipBounds), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, context.resources.displayMetrics), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, context.resources.displayMetrics), Path.Direction.CW)
        canvas?.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
