/*
 * Plays a story page video with MediaPlayer onto a TextureView that sizes itself to the video's
 * aspect ratio. bind creates a player for the story base URL plus media URL and wires the
 * prepared, error, info and surface listeners. It then starts asynchronous preparation.
 * Preparation reports success with the duration but does not start playback; resume does that.
 * reset detaches the listeners, releases the player and sets the recorded size back to -1.
 */
package ui.webplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout
import app.peltedor.data.StoryGroupItem
import app.peltedor.data.PeltedorItem
import kotlin.math.min

internal class VideoContentView(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
) : AuthState(context, attrs, defStyleAttr) {

    private val textureViewLazy = lazy {
        VideoTextureView(context, attrs, defStyleAttr).apply {
            this.isEnabled = false
        }
    }

    private val textureView: VideoTextureView by textureViewLazy

    internal var player: MediaPlayer? = null
    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit
    /**
     * -1 means the size is not known yet; onMeasure uses these only once both are positive.
     */
    internal var videoWidth = -1
    internal var videoHeight = -1

    init {
        addView(textureView, -1, -1)
        (textureView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT, -1)
            textureView.layoutParams = this
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return onTouch?.invoke(event) ?: super.onTouchEvent(event)
    }

    override fun reset() {
        player?.setOnPreparedListener(null)
        player?.setOnErrorListener(null)
        player?.setOnVideoSizeChangedListener(null)
        player?.setOnInfoListener(null)
        textureView.surfaceTextureListener = null
        // stop is called only while playing. Each step is a no-op when there is no player.
        if (player?.isPlaying == true) {
            player?.stop()
        }
        player?.reset()
        player?.release()
        player = null
        videoWidth = -1
        videoHeight = -1
    }

    override fun bind(story: StoryGroupItem, page: PeltedorItem) {
        player = MediaPlayer().apply {
            setVolume(1f, 1f)
        }
        player?.setDataSource(story.baseUrl + page.media.url)

        player?.setOnPreparedListener {
            // getDuration is in milliseconds and can be -1 when no duration is available.
            onSuccess?.invoke(it.duration.toLong())
            // The video size may not be known yet; wait for the first size report
            if (player?.videoWidth == 0 ||player?.videoHeight == 0 ) {
                player?.setOnVideoSizeChangedListener { _, width, height ->
                    if (videoWidth == -1 || videoHeight == -1) {
                        videoWidth = width
                        videoHeight = height
                        textureView.requestLayout()
                        player?.setOnVideoSizeChangedListener(null)
                    }
                }
            } else {
                videoWidth = player?.videoWidth ?: -1
                videoHeight = player?.videoHeight ?: -1
                textureView.requestLayout()
            }
        }

        player?.setOnErrorListener { _, _, _ ->
            onFail?.invoke()
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            true
        }

        player?.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    onBufferStart.invoke()
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    onBufferEnd.invoke()
                }
            }
            return@setOnInfoListener false
        }

        player?.prepareAsync()

        // The available callback does not fire for a surface that already exists, so in that case
        // the player is attached here too.
        if (textureView.isAvailable) {
            player?.setSurface(Surface(textureView.surfaceTexture))
        }
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                player?.setSurface(Surface(textureView.surfaceTexture))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }

        }
    }

    override fun pause() {
        player?.pause()
    }

    override fun resume() {
        // MediaPlayer.start is valid only after preparation has finished, which onSuccess signals.
        player?.start()
    }

    internal inner class VideoTextureView(context: Context, attrs: AttributeSet, defStyleAttr: Int) : TextureView(context, attrs, defStyleAttr) {
        // Fits the video into the available space while keeping its aspect ratio
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            if (videoWidth > 0 && videoHeight > 0) {
                // Each side is capped at the screen size.
                var viewWidth = min(View.MeasureSpec.getSize(widthMeasureSpec), context.resources.displayMetrics.widthPixels)
                var viewHeight = min(View.MeasureSpec.getSize(heightMeasureSpec), context.resources.displayMetrics.heightPixels)
                val newViewWidth = (viewHeight * (videoWidth.toDouble() / videoHeight)).toInt()
                val newViewHeight = (viewWidth * (videoHeight.toDouble() / videoWidth)).toInt()

                // Keeps whichever fit stays inside the box. A 1920x1080 video in a 1080x1920 box
                // gives newViewHeight 1080*1080/1920 = 607, which fits, so the view is 1080x607. A
                // 1080x1920 video in a 1920x1080 box gives newViewHeight 3413, so the width
                // becomes 1080*1080/1920 = 607 instead.
                if (newViewHeight <= viewHeight) {
                    viewHeight = newViewHeight
                } else {
                    viewWidth = newViewWidth
                }

                this.setMeasuredDimension(viewWidth, viewHeight)
            } else {
                // Without a known video size, the view measures as a plain TextureView.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
