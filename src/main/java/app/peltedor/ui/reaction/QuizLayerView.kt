/*
 * Renders a quiz as a white vertical card, centred in a FrameLayout parent with 32 dp side
 * margins. setLayer rebuilds its rows: an 18 sp question row, then one grey row per option,
 * separated by 1 dp gaps. A tap on any option reveals the result once and then disables every
 * option.
 */
package app.peltedor.ui.reaction

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.peltedor.data.ActionLayer
import kotlin.math.roundToInt

/**
 * Quiz layer: the question and its options, centred on the story. Tapping an option shows the
 * right answer in green and a wrong choice in red.
 */
@SuppressLint("ViewConstructor")
internal class QuizLayerView(context: Context) : LinearLayout(context) {

    private val padding = dp(12f)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ).apply {
            leftMargin = dp(32f)
            rightMargin = dp(32f)
        }
    }

    /**
     * Clears earlier rows first, so calling it again with another layer replaces the card instead
     * of appending to it.
     */
    fun setLayer(layer: ActionLayer) {
        removeAllViews()
        addView(TextView(context).apply {
            text = layer.question
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setPadding(padding, padding, padding, padding)
        })
        val optionViews = layer.options.map { option ->
            TextView(context).apply {
                text = option
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.parseColor("#EFEFEF"))
                setPadding(padding, padding, padding, padding)
            }
        }
        optionViews.forEachIndexed { index, optionView ->
            optionView.setOnClickListener {
                // layer.answer is a zero-based index into the options; when it is out of range,
                // getOrNull yields no green row. Example with answer 1: tapping row 0 turns row 1
                // green and row 0 red, while tapping row 1 turns only row 1 green.
                optionViews.getOrNull(layer.answer)?.setBackgroundColor(Color.parseColor("#4CAF50"))
                if (index != layer.answer) optionView.setBackgroundColor(Color.parseColor("#F44336"))
                // The rows stay unclickable until setLayer builds new ones.
                optionViews.forEach { it.isClickable = false }
            }
            addView(optionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(1f) })
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).roundToInt()
}
