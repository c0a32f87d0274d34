/*
 * Holds styling values for story groups and items, and pushes changes to registered listeners.
 * Each observable color or typeface property calls onStyleChanged on every listener after each
 * assignment, even when the new value equals the old one. The progress bar colors call
 * onProgressBarColorChanged instead. storyGroupSize is a plain property and notifies no one.
 */
package app.peltedor.core

import android.graphics.Typeface
import com.fentavio.peltedor.StoryGroupSize
import kotlin.properties.Delegates

internal class StoryGroupStyle {
    /**
     * Listeners are called in the order they were added. A listener added twice receives every
     * notification twice.
     */
    val listeners = mutableListOf<StoryGroupStyleListener>()

    var storyGroupSize: StoryGroupSize = StoryGroupSize.Large


    var storyGroupIconBorderColorSeen: Array<Int> by Delegates.observable(arrayOf()) { _, _, _ ->
        listeners.forEach { it.onStyleChanged() }
    }
    var storyGroupIconBorderColorNotSeen: Array<Int> by Delegates.observable(arrayOf()) { _, _, _ ->
        listeners.forEach { it.onStyleChanged() }
    }

    var storyGroupIconBackgroundColor: Int by Delegates.observable(0) { _, _, _ ->
        listeners.forEach { it.onStyleChanged() }
    }

    var storyGroupIconForegroundColors: Array<Int> by Delegates.observable(arrayOf()) { _, _, _ ->
        listeners.forEach { it.onStyleChanged() }
    }

    var storyGroupTextColor: Int by Delegates.observable(0) { _, _, _ ->
        listeners.forEach { it.onStyleChanged() }
    }
    var storyGroupTextTypeface: Typeface by Delegates.observable(Typeface.DEFAULT) { _, _, _ ->
        listeners.forEach { it.onStyleChanged() }
    }

    var storyItemIconBorderColor: Array<Int> by Delegates.observable(arrayOf()) { _, _, _ ->
        listeners.forEach { it.onStyleChanged() }
    }

    var storyItemTextColor: Int by Delegates.observable(0) { _, _, _ ->
        listeners.forEach { it.onStyleChanged() }
    }

    var storyGroupPinIconColor: Int by Delegates.observable(0) { _, _, _ ->
        listeners.forEach { it.onStyleChanged() }
    }

    /**
     * contentEquals compares the elements, so assigning a new array with the same colors, such as
     * [1, 2] over [1, 2], fires nothing.
     */
    var peltedorItemProgressBarColor:  Array<Int> by Delegates.observable(arrayOf()) { _, old, new ->
        if (!new.contentEquals(old)) {
            listeners.forEach { it.onProgressBarColorChanged() }
        }
    }
}
