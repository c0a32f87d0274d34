/*
 * Shows a FrameLayout holding one PeltedorListView of story groups. Assigning a non-null
 * peltedorInit builds an AsyncLoader and a StoryDataLoader and queues a network load. On success,
 * onGroupsLoaded feeds the list, the image cache and the loader's repository and then tells
 * peltedorListener; on failure the listener gets the message. A tap in the list calls openGroup,
 * which pins portrait and opens a PeltedorDialog that is created lazily. A shared StoryGroupStyle
 * holds the colors, and its change listener refreshes the list.
 */
package com.fentavio.peltedor

import android.content.Context
import android.content.pm.ActivityInfo
import android.app.Activity
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import app.peltedor.core.ExternalViewRequestHandler
import app.peltedor.core.PeltedorViewOwner
import app.peltedor.core.StoryGroupStyle
import app.peltedor.core.StoryGroupStyleListener
import app.peltedor.core.StoryInsertAction
import app.peltedor.data.ItemType
import app.peltedor.data.StoryDataLoader
import app.peltedor.data.StoryGroupItem
import app.peltedor.data.loader.AsyncLoader
import app.peltedor.ui.PeltedorDialog
import app.peltedor.ui.PeltedorImageCacheManager
import app.peltedor.ui.PeltedorListView
import com.fentavio.peltedor.external.PeltedorExternalViewProvider
import org.xmlpull.v1.XmlPullParser

/**
 * The stories bar. Set peltedorInit to load the token's story groups; a tap on a group opens the
 * full-screen viewer on it.
 */
class PeltedorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Two-element arrays hold the color pairs the style takes; the text and icon setters below
     * write straight into this object, so there is no local copy.
     */
    internal val style = StoryGroupStyle().apply {
        storyGroupIconBorderColorSeen = arrayOf(Color.LTGRAY, Color.LTGRAY)
        storyGroupIconBorderColorNotSeen = arrayOf(Color.parseColor("#F58529"), Color.parseColor("#DD2A7B"))
        storyGroupIconBackgroundColor = Color.parseColor("#EEEEEE")
        storyGroupIconForegroundColors = arrayOf(Color.TRANSPARENT, Color.parseColor("#99000000"))
        storyGroupTextColor = Color.BLACK
        storyItemIconBorderColor = arrayOf(Color.WHITE, Color.WHITE)
        storyItemTextColor = Color.WHITE
        storyGroupPinIconColor = Color.parseColor("#3897F0")
        peltedorItemProgressBarColor = arrayOf(Color.parseColor("#66FFFFFF"), Color.WHITE)
    }

    private val owner = PeltedorViewOwner(this)

    /**
     * An attribute set with no attributes, for the views the component builds itself.
     */
    internal val neutralAttrs: AttributeSet by lazy {
        // getLayout's parser also serves as an AttributeSet; moving it to the first START_TAG
        // makes it report the root element's attributes. Being lazy, it is first read by the list
        // view's initializer below.
        val parser = resources.getLayout(R.layout.peltedor_attrs)
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        parser
    }

    var peltedorListener: PeltedorListener? = null
    var peltedorExternalViewProvider: PeltedorExternalViewProvider? = null

    /**
     * When true, closing the viewer keeps the selection, the data and the external views.
     */
    var keepState: Boolean = false
    var selectedIndex: Int = -1
    internal var storedOrientation: Int? = null

    var storyGroupTextColor: Int
        get() = style.storyGroupTextColor
        set(value) {
            style.storyGroupTextColor = value
        }

    var storyGroupIconBorderColorNotSeen: Array<Int>
        get() = style.storyGroupIconBorderColorNotSeen
        set(value) {
            style.storyGroupIconBorderColorNotSeen = value
        }

    /**
     * Set only in load, so reading them before peltedorInit is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var peltedorDataManager: StoryDataLoader
    internal lateinit var eventTracker: AsyncLoader

    internal val peltedorListRecyclerView = PeltedorListView(context, neutralAttrs, style) { openGroup(it) }
    internal val peltedorImageCacheManager = PeltedorImageCacheManager(context)
    /**
     * The Lazy is kept apart so dismiss can check isInitialized without creating the dialog.
     */
    private val dialogLazy = lazy { PeltedorDialog(owner) }
    internal val peltedorDialog: PeltedorDialog by dialogLazy

    var peltedorInit: PeltedorInit? = null
        set(value) {
            field = value
            // Every non-null assignment reloads from scratch with new loaders; null only clears
            // the field.
            if (value != null) load(value)
        }

    private val styleListener = object : StoryGroupStyleListener {
        override fun onStyleChanged() {
            peltedorListRecyclerView.onStyleChanged()
        }

        override fun onProgressBarColorChanged() {
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so styleListener is already set when it is
     * added here.
     */
    init {
        style.listeners.add(styleListener)
        addView(peltedorListRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Closes the story viewer if it is open.
     */
    fun dismiss() {
        if (dialogLazy.isInitialized()) {
            peltedorDialog.dismiss()
        }
    }

    private fun load(init: PeltedorInit) {
        eventTracker = AsyncLoader(context, init)
        peltedorDataManager = StoryDataLoader(context, init, ExternalViewRequestHandler(owner), StoryInsertAction(owner))
        val item = StoryDataLoader.NetworkQueueItem(
            true,
            { groups -> onGroupsLoaded(groups) },
            { message -> peltedorListener?.peltedorLoadFailed(this, message) }
        )
        // processQueueItem runs only when enqueue returns a non-null item.
        peltedorDataManager.networkQueue.enqueue(item)?.let {
            peltedorDataManager.processQueueItem(it)
        }
    }

    private fun onGroupsLoaded(groups: List<StoryGroupItem>) {
        peltedorListRecyclerView.peltedorGroupItems = groups
        peltedorImageCacheManager.storyGroupItems = groups
        // Ad groups are the slots offered to the host's external views.
        peltedorDataManager.getRepository().run {
            this.groups = groups
            // firstIndex 0 with lastIndex -1 is an empty range. pendingIds keeps the ids of
            // ItemType.Ad groups in list order; for groups 7, 8 and 9 where only 8 is an Ad, it is
            // [8].
            firstIndex = 0
            lastIndex = -1
            pendingIds = groups.filter { it.type == ItemType.Ad }.map { it.id }.toMutableList()
        }
        peltedorListener?.peltedorLoaded(this, groups.map { it.toStoryGroup() })
    }

    /**
     * Opens the viewer on the group at position, in portrait; the orientation before is restored on
     * dismiss.
     */
    private fun openGroup(position: Int) {
        val activity = owner.context as? Activity
        // When the context is not an Activity, the cast gives null, the orientation is left alone
        // and storedOrientation becomes null.
        storedOrientation = activity?.requestedOrientation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        peltedorDialog.open(peltedorListRecyclerView.peltedorGroupItems, position)
    }
}
