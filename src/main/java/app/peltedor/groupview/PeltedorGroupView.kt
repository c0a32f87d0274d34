/*
 * Builds one story-group cell whose layout, icon size, pin size and padding are chosen in init
 * from the theme's size, then displays a StoryGroupItem through an observable property. Setting
 * peltedorGroupItem runs GroupItemObserver, which writes the title, loads the icon with Glide,
 * picks the seen or not-seen border and shows or hides the pin. The public refresh and update
 * methods re-apply theme values to views that already exist, writing only when the current value
 * differs. Every findViewById here relies on the layout that init inflated and added first.
 */
package app.peltedor.groupview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.peltedor.core.StoryGroupStyle
import app.peltedor.data.StoryGroupItem
import ui.views.AvatarView
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroupSize
import com.bumptech.glide.Glide
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PeltedorGroupView(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    private val theme: StoryGroupStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the avatar is first built when init adds it to the icon frame; it reuses this
     * view's attrs, style and theme.
     */
    private val peltedorIcon by lazy {
        AvatarView(context, attrs, defStyleAttr, getPeltedorTheme())
    }
    private val pinIcon by lazy {
        AvatarView(context, attrs, defStyleAttr, getPeltedorTheme())
    }

    /**
     * Starts as null without calling afterChange; every later assignment, even of the same item,
     * reruns the full rebinding.
     */
    var peltedorGroupItem: StoryGroupItem? by GroupItemObserver(context)

    // Rebinds title, icon image, border and pin whenever the group item changes.
    internal inner class GroupItemObserver(
        private val context: Context
    ) : ObservableProperty<StoryGroupItem?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: StoryGroupItem?,
            newValue: StoryGroupItem?
        ) {
            // A null item blanks the cell: empty title, transparent border, hidden pin, and
            // Glide's request on the avatar is cleared so no earlier image stays shown.
            if (newValue == null) {
                findViewById<TextView>(R.id.peltedor_title)!!.text = ""
                peltedorIcon.borderColor = arrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
                findViewById<FrameLayout>(R.id.pin_icon)!!.visibility = View.INVISIBLE
                Glide.with(context.applicationContext).clear(peltedorIcon)
            } else {
                findViewById<TextView>(R.id.peltedor_title)!!.text = newValue.title
                // The URL is plain string concatenation with no separator added, so base and path
                // must already fit together.
                Glide.with(context.applicationContext)
                    .load(newValue.iconBaseUrl + newValue.iconPath)
                    .into(
                        peltedorIcon
                    )

                // Border colors come from the theme as a color array, the same shape as the two
                // transparent entries used for null.
                peltedorIcon.borderColor = when (newValue.allSeen) {
                    false -> getPeltedorTheme().storyGroupIconBorderColorNotSeen
                    true -> getPeltedorTheme().storyGroupIconBorderColorSeen
                }

                // INVISIBLE rather than GONE keeps the pin frame's space, so layout does not shift
                // between pinned and unpinned items.
                findViewById<FrameLayout>(R.id.pin_icon)!!.visibility =
                    if (newValue.pinned) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    init {
        val pinSize: Int
        val iconSize: Int
        val padding: Int

        // Each branch must assign all three vals and inflate its own layout; a new StoryGroupSize
        // needs a new branch here.
        when (theme.storyGroupSize) {
            StoryGroupSize.Small -> {
                // getDimension returns pixels as a float and toInt truncates, for example 40.8
                // becomes 40.
                pinSize = context.resources.getDimension(R.dimen.st_story_group_pin_size_small)
                    .toInt()
                iconSize = context.resources.getDimension(R.dimen.st_story_group_icon_size_small)
                    .toInt()
                padding =
                    context.resources.getDimension(R.dimen.st_story_group_padding_small).toInt()

                // Inflated with a null root, so the added child gets default FrameLayout params
                // rather than its XML root params.
                addView(View.inflate(context, R.layout.peltedor_list_view_item_small, null))
            }
            StoryGroupSize.Large -> {
                pinSize = context.resources.getDimension(R.dimen.st_story_group_pin_size_large)
                    .toInt()
                iconSize = context.resources.getDimension(R.dimen.st_story_group_icon_size_large)
                    .toInt()
                padding =
                    context.resources.getDimension(R.dimen.st_story_group_padding_large).toInt()

                addView(View.inflate(context, R.layout.peltedor_list_view_item_large, null))
            }
            StoryGroupSize.XLarge -> {
                pinSize =
                    context.resources.getDimension(R.dimen.st_story_group_pin_size_xlarge).toInt()
                iconSize =
                    context.resources.getDimension(R.dimen.st_story_group_icon_size_xlarge).toInt()
                padding =
                    context.resources.getDimension(R.dimen.st_story_group_padding_xlarge).toInt()

                addView(View.inflate(context, R.layout.peltedor_list_view_item_xlarge, null))

                // Only the XLarge layout is read for this view; its background must be a
                // GradientDrawable or the cast throws.
                val peltedorIconForeground = findViewById<View>(R.id.peltedor_icon_foreground)!!
                    .background as GradientDrawable
                peltedorIconForeground.colors = theme.storyGroupIconForegroundColors.toIntArray()
            }
        }

        val textView = findViewById<TextView>(R.id.peltedor_title)!!
        textView.setTypeface(theme.storyGroupTextTypeface)

        // Padding is horizontal only; top and bottom are zero.
        setPadding(padding, 0, padding, 0)

        // Index 0 draws the avatar beneath any children already inside the icon frame.
        findViewById<FrameLayout>(R.id.peltedor_icon)!!.addView(
            peltedorIcon, 0, ViewGroup.LayoutParams(iconSize, iconSize)
        )
        findViewById<FrameLayout>(R.id.pin_icon)!!.addView(pinIcon, pinSize, pinSize)

        findViewById<TextView>(R.id.peltedor_title)!!.setTextColor(theme.storyGroupTextColor)

        // breakStrategy exists only from API 23, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextView>(R.id.peltedor_title)!!.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }

        peltedorIcon.avatarBackgroundColor = theme.storyGroupIconBackgroundColor

        pinIcon.setImageResource(R.drawable.st_pin_icon)
        pinIcon.avatarBackgroundColor = theme.storyGroupPinIconColor
    }

    /**
     * Writes only when the color differs, avoiding a redundant setter call.
     */
    fun refreshIconBackground() {
        if (peltedorIcon.avatarBackgroundColor != theme.storyGroupIconBackgroundColor) {
            peltedorIcon.avatarBackgroundColor = theme.storyGroupIconBackgroundColor
        }
    }

    fun updateForegroundGradient() {
        // Other sizes return early because only the XLarge path here touches the foreground view.
        if (theme.storyGroupSize != StoryGroupSize.XLarge) {
            return
        }

        val peltedorIconForeground =
            findViewById<View>(R.id.peltedor_icon_foreground)!!.background as GradientDrawable

        peltedorIconForeground.colors = theme.storyGroupIconForegroundColors.toIntArray()
    }

    fun refreshPinBackground() {
        if (pinIcon.avatarBackgroundColor != theme.storyGroupPinIconColor) {
            pinIcon.avatarBackgroundColor = theme.storyGroupPinIconColor
        }
    }

    /**
     * Does nothing when no item is bound; contentEquals compares array elements, not array
     * identity.
     */
    fun updateBorderColor() {
        peltedorGroupItem?.let {
            if (it.allSeen && !peltedorIcon.borderColor.contentEquals(theme.storyGroupIconBorderColorSeen)) {
                peltedorIcon.borderColor = theme.storyGroupIconBorderColorSeen
            } else if (!it.allSeen && !peltedorIcon.borderColor.contentEquals(theme.storyGroupIconBorderColorNotSeen)) {
                peltedorIcon.borderColor = theme.storyGroupIconBorderColorNotSeen
            }
        }
    }

    fun getPeltedorTheme(): StoryGroupStyle {
        return theme
    }
}
