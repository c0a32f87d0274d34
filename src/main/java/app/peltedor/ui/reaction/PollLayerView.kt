/*
 * Builds a vertical card of fixed sub-views in the constructor, then fills the option rows on the
 * first measure pass from storyLayer. storyLayer must therefore be assigned before the view is
 * first measured. The card is centred in a FrameLayout parent with 32 dp side margins. Inside it,
 * an 8 dp header strip sits above a content column that holds the question frame and then the
 * options column. Tapping a row bolds it and sets every other row back to normal weight, so at
 * most one row is bold at a time.
 */
package app.peltedor.ui.reaction

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.peltedor.data.PollLayer
import kotlin.math.roundToInt

/**
 * Poll layer: a header strip, the question and its options, centred on the story. A tapped option
 * is marked as the user's choice.
 */
@SuppressLint("ViewConstructor")
internal class PollLayerView(context: Context) : LinearLayout(context) {

    /**
     * Read only on the first onMeasure; if it is still unassigned then, that measure throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storyLayer: PollLayer
    /**
     * Guards the one-time row build; setting it back to false makes the next measure clear the
     * rows and rebuild them from storyLayer.
     */
    var isLayerRendered = false

    /**
     * Question text sizes in sp, by the layer's questionSize.
     */
    val textSizes: Map<String, Number> = mapOf("small" to 14, "medium" to 18, "large" to 24)

    /**
     * 12 dp in pixels, used on all four sides of the question and of every option row.
     */
    private val padding = dp(12f)

    val headerFrame: View? = FrameLayout(context)
    val contentBackground: View = LinearLayout(context)
    val questionBackground: View = FrameLayout(context)
    val questionView: TextView = TextView(context)
    val optionsBackground: View = LinearLayout(context)

    init {
        orientation = VERTICAL
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ).apply {
            leftMargin = dp(32f)
            rightMargin = dp(32f)
        }
        addView(headerFrame, LayoutParams(LayoutParams.MATCH_PARENT, dp(8f)))

        (contentBackground as LinearLayout).orientation = VERTICAL
        addView(contentBackground, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        questionView.gravity = Gravity.CENTER
        questionView.setPadding(padding, padding, padding, padding)
        (questionBackground as FrameLayout).addView(questionView)
        contentBackground.addView(questionBackground)

        (optionsBackground as LinearLayout).orientation = VERTICAL
        contentBackground.addView(optionsBackground)
    }

    /**
     * Builds the option rows once the layer is set and the view is measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!isLayerRendered) {
            isLayerRendered = true
            val options = optionsBackground as LinearLayout
            options.removeAllViews()
            storyLayer.options.forEach { option ->
                options.addView(TextView(context).apply {
                    text = option
                    gravity = Gravity.CENTER
                    setTextColor(Color.BLACK)
                    setBackgroundColor(Color.WHITE)
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        // Clears the bold from every row, the tapped one included, before bolding
                        // the tapped row; each tap moves the mark, so the choice stays changeable.
                        for (i in 0 until options.childCount) {
                            (options.getChildAt(i) as TextView).setTypeface(null, Typeface.NORMAL)
                        }
                        setTypeface(null, Typeface.BOLD)
                    }
                }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(1f) })
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).roundToInt()
}
