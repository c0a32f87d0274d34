/*
 * Draws the avatar in three layers on each onDraw: a background circle, the image clipped to the
 * same circle, then the ring on top. Setting either colour property redraws with the new value.
 */
package ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import app.peltedor.core.StoryGroupStyle
import kotlin.math.min

/**
 * Round avatar: the image clipped to a circle on a background colour, inside a ring coloured with
 * the border colours (one colour, or a gradient of several; none hides the ring).
 */
@SuppressLint("ViewConstructor")
internal class AvatarView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    @Suppress("UNUSED_PARAMETER") theme: StoryGroupStyle
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var borderColor: Array<Int> = arrayOf()
        set(value) {
            field = value
            invalidate()
        }

    var avatarBackgroundColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }

    private val ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // Worked case: ringWidth 4px (2dp at density 2) on a 100x100 view gives outerRadius 50 and
        // innerRadius 42, and the ring is stroked at radius 48, covering 46 to 50.
        val outerRadius = min(width, height) / 2f
        // The image sits inside the ring with a gap of one ring width.
        val innerRadius = outerRadius - ringWidth * 2

        backgroundPaint.color = avatarBackgroundColor
        canvas.drawCircle(centerX, centerY, innerRadius, backgroundPaint)

        // save and restore confine the circular clip to the image, so the ring drawn afterwards is
        // not cut by it.
        canvas.save()
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, innerRadius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()

        if (borderColor.isEmpty()) return
        ringPaint.strokeWidth = ringWidth
        if (borderColor.size == 1) {
            // The shader is cleared; otherwise a gradient left from an earlier multi-colour draw
            // would override the solid colour.
            ringPaint.shader = null
            ringPaint.color = borderColor[0]
        } else {
            // The gradient runs from the bottom-left corner to the top-right, with the colours
            // spaced evenly because no positions are given.
            ringPaint.shader = LinearGradient(0f, height.toFloat(), width.toFloat(), 0f, borderColor.toIntArray(), null, Shader.TileMode.CLAMP)
        }
        // A stroke is centred on its path, so pulling it in by half a width keeps the ring's outer
        // edge at outerRadius, inside the view.
        canvas.drawCircle(centerX, centerY, outerRadius - ringWidth / 2, ringPaint)
    }
}
