/*
 * Image view for one ImageLayer. setLayer loads the picture with Glide and sets or clears the tap
 * action. The first measure pass with a measured parent converts the layer's percentages into
 * pixel size and margins. layoutDone limits that conversion to once per layer, and setLayer resets
 * it so a new layer is placed again.
 */
package app.peltedor.ui.reaction

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.peltedor.data.ImageLayer
import app.story.ui.LayerConfig
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * Image layer, placed and sized in percentages of the story; an image of type 2 opens its action
 * URL when tapped.
 */
@SuppressLint("ViewConstructor")
internal class ImageLayerView(context: Context, private val config: LayerConfig) : AppCompatImageView(context) {

    private var layer: ImageLayer? = null
    private var layoutDone = false

    init {
        scaleType = ScaleType.FIT_CENTER
        // Zero size until a parent has been measured and the real size can be worked out.
        layoutParams = FrameLayout.LayoutParams(0, 0)
    }

    fun setLayer(imageLayer: ImageLayer) {
        layer = imageLayer
        layoutDone = false
        // A relative url is appended to the base URL, or used alone when baseUrl() is null.
        val url = if (imageLayer.url.contains("://")) imageLayer.url else (config.baseUrl() ?: "") + imageLayer.url
        Glide.with(context.applicationContext).load(url).into(this)
        if (imageLayer.type == 2) {
            setOnClickListener { config.onActionUrl(imageLayer.actionUrlKey) }
        } else {
            setOnClickListener(null)
            // setOnClickListener(null) leaves the view clickable, so the flag is cleared too; a
            // reused view then keeps no tap behaviour from its previous layer.
            isClickable = false
        }
        // Forces a new measure pass, so onMeasure places the new layer.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (layoutDone) return
        val imageLayer = layer ?: return
        val parent = (parent as? FrameLayout) ?: return
        // A parent of zero size gives nothing to take percentages of, so the view waits for a
        // later pass.
        if (parent.measuredWidth == 0 || parent.measuredHeight == 0) return
        layoutDone = true

        // For a 1080×1920 parent with width 50, height 25, x 10 and y 20, the view becomes 540×480
        // with margins of 108 left and 384 top. Assigning layoutParams requests another layout,
        // which layoutDone then skips.
        layoutParams = FrameLayout.LayoutParams(
            (parent.measuredWidth * imageLayer.width / 100f).roundToInt(),
            (parent.measuredHeight * imageLayer.height / 100f).roundToInt()
        ).apply {
            leftMargin = (parent.measuredWidth * imageLayer.x / 100f).roundToInt()
            topMargin = (parent.measuredHeight * imageLayer.y / 100f).roundToInt()
        }
    }
}
