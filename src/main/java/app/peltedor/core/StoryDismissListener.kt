/*
 * Runs when the story dialog closes. Unless keepState is set, it clears the selection, resets the
 * data state, refills the group list and image cache, and destroys the cached views. In every case
 * it then restores any saved screen orientation, resets playback and notifies the listener.
 */
package app.peltedor.core

import android.app.Activity
import android.content.DialogInterface

internal class StoryDismissListener(private val owner: PeltedorViewOwner) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        if (!owner.view.keepState) {
            owner.view.selectedIndex = -1
            owner.view.peltedorDataManager.resetDataState()

            // A null storyGroups after the reset becomes an empty list for both consumers.
            owner.view.peltedorListRecyclerView.peltedorGroupItems =
                owner.view.peltedorDataManager.storyGroups ?: emptyList()
            owner.view.peltedorImageCacheManager.storyGroupItems =
                owner.view.peltedorDataManager.storyGroups ?: emptyList()

            owner.view.peltedorDataManager.getRepository().run {
                views.forEach {
                    it.destroy()
                }
                views.clear()
            }
        }

        owner.view.storedOrientation?.let{
            val activity = (owner.context as? Activity)
            activity?.requestedOrientation = it
        }
        // This is cleared even when no orientation was saved, so a later dismissal cannot reapply
        // an old orientation.
        owner.view.storedOrientation = null

        owner.view.peltedorDataManager.resetPlaybackState()

        //call dismiss listener
        owner.view.peltedorListener?.peltedorStoryDismissed(owner.view)
    }
}
