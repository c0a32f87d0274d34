/*
 * Holds the shared state of one story page: four lazily built content views, the callbacks they
 * report through, the loading indicator, and the current story, page index and content view. Each
 * view is created only when its lazy is first read, laid out at zero size with a black background.
 * LoadAction and SuccessHandler read currentContent, story and pageIndex from here, so those need
 * to be set before either runs.
 */
package ui.webplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.peltedor.data.StoryGroupItem
import app.peltedor.data.PeltedorItem
import app.peltedor.core.data.navigation.StoryNavigator
import app.peltedor.data.loader.AsyncLoader
import com.fentavio.peltedor.R
import ui.views.LoadingTint

internal class StoryPageHolder(
    private val context: Context,
    private val attrs: AttributeSet,
    private val defStyleAttr: Int,
    private val rootLayout: RelativeLayout,
    private val eventTracker: AsyncLoader,
    val navigator: StoryNavigator
) {

    val imageViewLazy = lazy {
        ImageContentView(context, attrs, defStyleAttr).apply {
            this.layout(0, 0, 0, 0)
            setBackgroundColor(Color.BLACK)
        }
    }

    val videoViewLazy = lazy {
        VideoContentView(context, attrs, defStyleAttr).apply {
            this.layout(0, 0, 0, 0)
            setBackgroundColor(Color.BLACK)
            // These values are copied when the video view is first built. onBufferStart and
            // onBufferEnd must therefore be assigned before videoViewLazy is read, and later
            // reassignment is not seen.
            onBufferStart = this@StoryPageHolder.onBufferStart
            onBufferEnd = this@StoryPageHolder.onBufferEnd
        }
    }

    val actionViewLazy = lazy {
        WebVideoView(context, attrs, defStyleAttr, eventTracker).apply {
            this.layout(0, 0, 0, 0)
            setBackgroundColor(Color.BLACK)
            // Reads onPeltedorActionClicked at click time, so later reassignment is seen.
            onClick = {
                this@StoryPageHolder.onPeltedorActionClicked.invoke(it)
            }
        }
    }

    val externalViewLazy = lazy {
        ExternalContentView(context, attrs, defStyleAttr).apply {
            this.layout(0, 0, 0, 0)
            setBackgroundColor(Color.BLACK)
        }
    }

    lateinit var onSuccess: (Long?) -> Unit
    var onFail: (() -> Unit)? = null
    lateinit var onPeltedorActionClicked: (String?) -> Unit
    lateinit var onBufferStart: () -> Unit
    lateinit var onBufferEnd: () -> Unit
    var onTouch: ((MotionEvent) -> Boolean)? = null

    var currentContent: AuthState? = null
    /**
     * Construction fails with an exception if rootLayout has no loading_layout view.
     */
    var loadingIndicator: LoadingTint = LoadingTint(rootLayout.findViewById(R.id.loading_layout)!!)
    var pageIndex: Int? = null
    var story: StoryGroupItem? = null

    /**
     * Null when pageIndex, story or story.stories is null.
     */
    internal fun currentPage(): PeltedorItem? = pageIndex?.let { story?.stories?.get(it) }
}
