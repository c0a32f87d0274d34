/*
 * Shows a rounded bar of selectable emojis at the bottom of a FrameLayout. When one is tapped, it
 * reports the choice and plays a burst of copies of that emoji. The bar's emoji views and twenty
 * hidden copies are built in the first onMeasure in which this view and its FrameLayout parent
 * both have a non-zero size. The copies are added to the parent, not to this view. Each bar
 * emoji's EmojiClickListener calls onReactionClicked, which needs onUserReaction and peltedorLayer
 * to be set first; it turns off further taps and animates the copies with EmojiStartListener and
 * EmojiResetListener attached.
 */
package app.peltedor.ui.reaction

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.emoji.text.EmojiCompat
import androidx.emoji.widget.EmojiTextView

import app.peltedor.core.event.EventType
import app.peltedor.data.ButtonContent

import com.fentavio.peltedor.R

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.json

@SuppressLint("ViewConstructor")
internal class EmojiReactionView(context: Context) : RelativeLayout(context) {

    lateinit var peltedorLayer: ButtonContent
    internal lateinit var onUserReaction: (EventType, JsonObject) -> Unit

    /**
     * Pill-shaped row that holds one clickable view per emoji of peltedorLayer; it is the only
     * child added to this layout.
     */
    private val emojiContainer = LinearLayout(context)
    /**
     * Floating copies used by the click animation, kept in creation order so that index i sits in
     * the i-th horizontal slot.
     */
    private val emojiViews = mutableListOf<EmojiTextView>()
    /**
     * Number of floating copies, and of horizontal slots the parent's width is split into.
     */
    private val emojiCount = 20
    internal var layoutDone = false

    init {
        val layoutParams = LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(CENTER_HORIZONTAL)
        layoutParams.addRule(ALIGN_PARENT_BOTTOM)
        emojiContainer.layoutParams = layoutParams

        emojiContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        emojiContainer.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.st_shape)
        emojiContainer.isClickable = true

        val background: GradientDrawable = GradientDrawable()
        // The eight values give an x and a y radius for each of the four corners, all 80 px.
        background.cornerRadii = floatArrayOf(
            80f, 80f,
            80f, 80f,
            80f, 80f,
            80f, 80f
        )

        emojiContainer.background = background

        this.addView(emojiContainer)

        val layoutParams2 = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // This view fills the parent except for a bottom margin; the bar itself sits centred on
        // this view's bottom edge.
        layoutParams2.bottomMargin = resources.getDimension(R.dimen.st_emoji_bottom_margin).toInt()
        this.layoutParams = layoutParams2
        this.setBackgroundColor(Color.TRANSPARENT)
        this.isClickable = false
    }

    private fun setEmojisClickable(isClickable: Boolean) {
        emojiContainer.children.forEach {
            it.isClickable = isClickable
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (layoutDone) {
            return
        }

        if (this.measuredWidth == 0 || this.measuredHeight == 0) {
            return
        }

        val parent = (parent as? FrameLayout) ?: return
        if (parent.measuredWidth == 0 || parent.measuredHeight == 0) {
            return
        }

        // Set before building so the views below are created only once; if layoutDone is reset,
        // the clearing steps below keep a rebuild from duplicating them.
        layoutDone = true
        val parentWidth = parent.measuredWidth
        val parentHeight = parent.measuredHeight

        emojiContainer.removeAllViews()
        val bg = emojiContainer.background.mutate() as GradientDrawable
        bg.setColor(peltedorLayer.backgroundColor.color)

        peltedorLayer.emojis.forEach { emoji ->
            val tv = EmojiTextView(context)
            tv.setTextColor(Color.parseColor("#ff000000"))
            tv.layoutParams = LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            tv.setPadding(
                context.resources.getDimension(R.dimen.st_emoji_selectable_left_right_padding).toInt(),
                context.resources.getDimension(R.dimen.st_emoji_selectable_bottom_top_padding).toInt(),
                context.resources.getDimension(R.dimen.st_emoji_selectable_left_right_padding).toInt(),
                context.resources.getDimension(R.dimen.st_emoji_selectable_bottom_top_padding).toInt()
            )
            tv.text = EmojiCompat.get().process(emoji)
            tv.setBackgroundColor(Color.TRANSPARENT)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.st_emoji_size))
            // Each listener carries its own emoji string, so a tap reports exactly the emoji
            // shown.
            tv.setOnClickListener(EmojiClickListener(emoji = emoji, reactionView = this))

            emojiContainer.addView(tv)
        }

        emojiViews.forEach {
            this.removeView(it)
        }
        emojiViews.clear()

        // Width of one slot: a 1000 px parent gives 50 px, so copy 3 starts at x = 150.
        val widthFractions = parentWidth.toFloat() / emojiCount
        (0 until emojiCount).forEach { emojiIndex ->
            val emojiTv = EmojiTextView(context)
            emojiTv.setTextColor(Color.parseColor("#ff000000"))

            emojiTv.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            emojiTv.setBackgroundColor(Color.TRANSPARENT)
            // Each copy starts at the parent's bottom edge and stays hidden until its animation
            // begins.
            emojiTv.y = parentHeight.toFloat()
            emojiTv.x = widthFractions * emojiIndex
            emojiViews.add(emojiTv)
            emojiTv.visibility = View.INVISIBLE

            if (Build.VERSION.SDK_INT >= 21) {
                emojiTv.elevation = 1f
            }

            (parent as? FrameLayout)?.addView(emojiTv)
        }
    }

    companion object {
        @JvmStatic
        fun onReactionClicked(reactionView: EmojiReactionView, selectedEmoji: String) {
            reactionView.onUserReaction.invoke(
                EventType.ReactionClicked,
                json(ReactionJsonBuilder(selectedEmoji))
            )

            // Turns off taps on every bar emoji so that the event and the animation are not
            // started again.
            reactionView.setEmojisClickable(isClickable = false)

            reactionView.emojiViews.forEach { emojiTextView ->
                emojiTextView.text = EmojiCompat.get().process(selectedEmoji)
            }

            // The shuffled indexes 0 to 19 decide the order in which copies start, so the burst
            // rises across the slots in random order.
            val randomEmojiIndexes = (0 until reactionView.emojiCount).mapTo(ArrayList()) { it }
            randomEmojiIndexes.shuffle()

            val emojiSets = AnimatorSet()
            val emojiAnimators = ArrayList<Animator>()

            val emojiGap = Ref.IntRef()
            emojiGap.element = 0
            randomEmojiIndexes.forEach { index ->
                val emojiTv: EmojiTextView = reactionView.emojiViews[index]

                // Each copy animates its translationY to half this view's measured height while
                // fading to transparent.
                val yt = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, reactionView.measuredHeight / 2f)
                val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f)

                val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(emojiTv, yt, alpha).setDuration(1500)
                objectAnimator.addListener(EmojiResetListener(view = emojiTv, reactionView = reactionView, counter = emojiGap, animationList = emojiAnimators))
                objectAnimator.addListener(EmojiStartListener(emojiTv))
                // The post-increment gives the k-th copy in shuffled order a delay of 75·k ms: the
                // first starts at once, and the last starts at 1425 ms and ends at 2925 ms.
                objectAnimator.startDelay = (75 * (emojiGap.element++)).toLong()

                emojiAnimators.add(objectAnimator)
            }

            emojiSets.interpolator = DecelerateInterpolator()
            // All copies share one set and the decelerate interpolator, which the set applies to
            // each child animator.
            emojiSets.playTogether(emojiAnimators)
            emojiSets.start()
            emojiSets.addListener(ReactionEndListener(reactionView))
        }
    }
}
