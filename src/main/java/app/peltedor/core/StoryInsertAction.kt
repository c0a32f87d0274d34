/*
 * Inserts an ad group right after a given group in the dialog's list, then posts a scroll to the
 * ad's position. If the anchor group is absent, indexOf gives -1, so the ad goes in at index 0.
 */
package app.peltedor.core

import android.os.Handler
import app.peltedor.data.StoryGroupItem
import app.peltedor.ui.ScrollToItemRunnable

internal class StoryInsertAction(private val owner: PeltedorViewOwner) : (StoryGroupItem, StoryGroupItem) -> Unit {
    override fun invoke(insertAfterStoryGroupItem: StoryGroupItem, adItem: StoryGroupItem) {
        val dialogContent = owner.view.peltedorDialog.dialogContent()
        val adIndex = dialogContent.peltedorGroupItems.indexOf(insertAfterStoryGroupItem) + 1
        dialogContent.peltedorGroupItems.add(adIndex, adItem)
        Handler().post(ScrollToItemRunnable(dialogContent, adIndex))
    }
}
