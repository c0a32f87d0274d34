/*
 * Text label pinned 24 dp above the bottom centre of a FrameLayout parent, drawn as white 14 sp
 * text with a black shadow. Its tap calls the onUserActionClick callback passed to the
 * constructor, and setActionLayer supplies the label text.
 */
package app.peltedor.ui.reaction

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.peltedor.data.ActionButtonLayer
import kotlin.math.roundToInt

/**
 * Swipe-up hint at the bottom of the story; swiping up anywhere, or tapping the hint, opens the
 * story's action.
 */
@SuppressLint("ViewConstructor")
internal class SwipeActionView(context: Context, onUserActionClick: () -> Unit) : AppCompatTextView(context) {

    init {
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).roundToInt()
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        ).apply { bottomMargin = margin }
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setShadowLayer(4f, 0f, 1f, Color.BLACK)
        setOnClickListener { onUserActionClick() }
    }

    fun setActionLayer(layer: ActionButtonLayer) {
        // Two lines: the escaped character alone on the first and the layer's text below it, both
        // centred by the gravity set at construction.
        text = "\u02C4\n${layer.text}"
    }
}
