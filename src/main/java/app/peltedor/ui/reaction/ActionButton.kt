package app.peltedor.ui.reaction

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import app.peltedor.data.ButtonActionLayer

import com.fentavio.peltedor.R

import kotlin.math.max
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
internal class ActionButton(context: Context) : AppCompatButton(context) {

    internal lateinit var onUserActionClick: () -> Unit
    lateinit var peltedorLayer: ButtonActionLayer

    internal var layoutDone = false
    /**
     * Horizontal gravity values, indexed by the layer's gravity
     * Possible values: START, CENTER and END
     **/
    private val gravities = listOf(
        Gravity.START,
        Gravity.CENTER,
        Gravity.END
    )
    // true: first pass with wrapped size; false: next pass sizes and places the button from the layer; null: done
    private var needsLayout: Boolean? = true

    init {
        this.isAllCaps = false
        this.isSingleLine = true

        this.setOnClickListener {
            onUserActionClick()
        }
        this.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Sizes and styles the button from the layer. On the wrapped pass only the style is set; on
     * the next pass the width keeps the measured width unless the layer gives both width and
     * height.
     */
    fun applyLayout(parentWidth: Int, parentHeight: Int) {

        if (needsLayout == true) {
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        } else {
            val layoutParams = FrameLayout.LayoutParams(
                this.measuredWidth,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            if (
                (peltedorLayer.width == null) ||
                (peltedorLayer.height == null)
            ) {
            } else {
                val width = peltedorLayer.width
                val height = peltedorLayer.height

                // Layer width and height are percentages of the parent, e.g. width 40 in a 1080 px
                // parent gives 432 px.
                layoutParams.width = (parentWidth * (width!!.toFloat() / 100f)).roundToInt()
                layoutParams.height = (parentHeight * (height!!.toFloat() / 100f)).roundToInt()
            }

            // x and y are percentages of the parent too, so x = 10 in a 1080 px parent gives a 108
            // px start margin.
            layoutParams.marginStart = (parentWidth.toFloat() * (peltedorLayer.x / 100)).roundToInt()
            layoutParams.topMargin = (parentHeight.toFloat() * (peltedorLayer.y / 100)).roundToInt()
            this.layoutParams = layoutParams
        }

        // Corner radius is a percentage of half the measured height, so 100 gives a pill shape.
        // With a 90 px tall button and cornerRadius 50, 45 / 2 integer-divides to 45 * 0.5 = 22.5
        // px.
        val maxCornerRadius = ((measuredHeight / 2) * (peltedorLayer.cornerRadius / 100f)).toFloat()

        try {
            // The family is the part of fontName before the first dash, so "Lato-Bold" loads
            // fonts/Lato/Lato-Bold.ttf.
            val fontFamily = peltedorLayer.fontName.split("-")[0]

            this.typeface = Typeface.createFromAsset(
                context.assets,
                "fonts/$fontFamily/${peltedorLayer.fontName}.ttf"
            )
        } catch (ex: Exception) {
            this.typeface = Typeface.DEFAULT
        }

        this.setTextColor(peltedorLayer.textColor.color)

        // Text size grows linearly with the step, e.g. step 2 gives the initial size plus two size
        // steps.
        this.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.st_button_action_initial_text_size) +
                peltedorLayer.textSizeStep *
                resources.getDimension(R.dimen.st_button_action_text_size_step)
        )

        // The background is this button's own copy of a shared GradientDrawable resource, then
        // recoloured, stroked and rounded here.
        val background: GradientDrawable = (ContextCompat.getDrawable(context, R.drawable.st_button_action_bg)?.mutate() as GradientDrawable)
        background.setColor(peltedorLayer.backgroundColor.color)
        background.setStroke(
            resources.getDimensionPixelSize(R.dimen.st_button_action_border_initial_thickness) +
                peltedorLayer.borderThicknessStep *
                resources.getDimensionPixelSize(R.dimen.st_button_action_border_thickness_step),
            peltedorLayer.borderColor.color
        )
        background.cornerRadius = maxCornerRadius

        this.background = background
        // Horizontal padding is at least the corner radius, so the text stays clear of the rounded
        // ends.
        this.setPadding(
            max(
                resources.getDimensionPixelSize(R.dimen.st_button_action_bg_left_padding),
                maxCornerRadius.toInt()
            ),
            resources.getDimensionPixelSize(R.dimen.st_button_action_bg_top_padding),
            max(
                resources.getDimensionPixelSize(R.dimen.st_button_action_bg_right_padding),
                maxCornerRadius.toInt()
            ),
            resources.getDimensionPixelSize(R.dimen.st_button_action_bg_bottom_padding)
        )

        // Rotation is skipped on the wrapped pass; pivoting at 0,0 turns the button about its
        // top-left corner, which the x and y margins place.
        if (needsLayout != true) {
            this.pivotX = 0f
            this.pivotY = 0f
            this.rotation = peltedorLayer.rotation
        }

        // The layer gravity indexes gravities, so it has to be 0, 1 or 2.
        this.gravity = Gravity.CENTER_VERTICAL or gravities[peltedorLayer.gravity]
        this.text = peltedorLayer.text
        this.ellipsize = TextUtils.TruncateAt.END

        if (Build.VERSION.SDK_INT >= 21) {
            this.elevation = 0f
        }
    }

    /**
     * First measure with a non-zero own and parent size applies the wrapped layout and asks for
     * another pass. That pass applies the layer layout once, sets needsLayout to null so it never
     * runs again, and asks for one more pass, which measures the button at the layer's size. A
     * request made during a measure pass is dropped, so each is posted to land after the pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (needsLayout == false) {
            // Without a FrameLayout parent no parent size is known, so nothing is applied.
            val parent = (parent as? FrameLayout) ?: return

            applyLayout(
                parentWidth = parent.measuredWidth,
                parentHeight = parent.measuredHeight
            )

            needsLayout = null
            post { requestLayout() }
        }

        if (layoutDone) {
            return
        }

        // A zero size means the view or parent is not laid out yet; the check is retried on the
        // next measure.
        if (this.measuredWidth == 0 || this.measuredHeight == 0) {
            return
        }

        val parent = (parent as? FrameLayout) ?: return
        if (parent.measuredWidth == 0 || parent.measuredHeight == 0) {
            return
        }

        layoutDone = true
        applyLayout(
            parentWidth = parent.measuredWidth,
            parentHeight = parent.measuredHeight
        )

        // The posted requestLayout runs after this pass, so the false only acts from the next
        // onMeasure.
        if (needsLayout == true) {
            post { requestLayout() }
            needsLayout = false
        }
    }
}
