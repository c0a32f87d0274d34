/*
 * Shows a story page image by loading the story base URL joined with the page's media URL into a
 * centered, center-cropped ImageView with Glide. The image stays invisible until Glide reports it
 * ready. At that point success is reported with no duration, while a failed load reports onFail
 * through a posted Handler message. reset clears the Glide request and hides the image again;
 * pause and resume do nothing.
 */
package ui.webplayer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import app.peltedor.data.StoryGroupItem
import app.peltedor.data.PeltedorItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageContentView(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
) : AuthState(context, attrs, defStyleAttr) {

    private val imageViewLazy = lazy {
        ImageView(context, attrs, defStyleAttr).apply {
            setBackgroundColor(Color.BLACK)
            this.isEnabled = false
        }
    }

    private val imageView: ImageView by imageViewLazy

    init {
        // -1 is MATCH_PARENT for both width and height.
        addView(imageView, -1, -1)
        (imageView.layoutParams as RelativeLayout.LayoutParams).apply {
            // -1 here is RelativeLayout.TRUE, which turns the rule on.
            addRule(RelativeLayout.CENTER_IN_PARENT, -1)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = this
        }
    }

    override fun reset() {
        // Clearing through the application-context request manager cancels any load still in
        // flight for this view before it is hidden.
        Glide.with(context.applicationContext).clear(imageView)
        imageView.visibility = INVISIBLE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return onTouch?.invoke(event) ?: super.onTouchEvent(event)
    }

    override fun bind(
        story: StoryGroupItem,
        page: PeltedorItem
    ) {
        // A story with a local file is reported as loaded at once, without loading anything into
        // the image view.
        if (story.localFile != null) {
            onSuccess?.invoke(null)
            return
        }
        Glide.with(context.applicationContext)
            .load(story.baseUrl + page.media.url)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // onFail is posted to run later rather than called from inside Glide's failure
                    // callback.
                    Handler().post {
                        onFail?.invoke()
                    }
                    // Returning false lets Glide carry on with its own failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onSuccess?.invoke(null)
                    imageView.visibility = VISIBLE
                    // Returning false lets Glide set the drawable on the image view with the 100
                    // ms cross-fade.
                    return false
                }
            }).into(imageView)
    }

    override fun pause() {
    }

    override fun resume() {
    }
}
