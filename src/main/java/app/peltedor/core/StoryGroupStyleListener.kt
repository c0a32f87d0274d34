/*
 * Callbacks for changes to the group list's style or progress bar colour.
 */
package app.peltedor.core

internal interface StoryGroupStyleListener {
    fun onStyleChanged()

    fun onProgressBarColorChanged()
}
