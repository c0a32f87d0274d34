/*
 * Defers all styling until its FrameLayout parent has a measured size, because the vertical
 * position is a percentage of the parent's height. storyLayer must be set before that first
 * successful measure, and isLayerRendered limits the styling to a single pass.
 */
package app.peltedor.ui.reaction

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.peltedor.data.TextLayer
import ui.views.BackgroundSpan
import kotlin.math.roundToInt

/**
 * Text layer: a full-width line of text at the layer's height, aligned per the layer, each line on
 * the layer's background colour.
 */
@SuppressLint("ViewConstructor")
internal class TextLayerView(context: Context) : AppCompatTextView(context) {

    lateinit var storyLayer: TextLayer
    var isLayerRendered = false

    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).roundToInt()

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Styles and places the text once its FrameLayout parent has a size, then measures the styled
     * text.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isLayerRendered) return
        val parent = (parent as? FrameLayout) ?: return
        // Without a parent size the flag stays false, so a later measure pass tries again.
        if (parent.measuredWidth == 0 || parent.measuredHeight == 0) return
        isLayerRendered = true

        val layer = storyLayer
        setTextColor(layer.textColor.color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, layer.textSize)
        // Horizontal padding is twice the 8 dp unit (16 dp), the same 8 dp is added between lines,
        // and vertical padding is zero.
        setPadding(padding * 2, 0, padding * 2, 0)
        setLineSpacing(padding.toFloat(), 1f)
        // Alignment codes: 2 is start, 3 is end, and any other value centres the text.
        gravity = when (layer.alignment) {
            2 -> Gravity.START
            3 -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
        text = layer.backgroundColor?.let { background ->
            SpannableString(layer.text).apply {
                setSpan(BackgroundSpan(background.color, layer.alignment, padding), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } ?: layer.text

        layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
            // y is a percentage of the parent's height: y = 25 in a parent 2000 px tall gives a
            // 500 px top margin.
            topMargin = (parent.measuredHeight * (layer.y / 100f)).roundToInt()
        }
        // measured again, so that the size is the one of the styled text
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
