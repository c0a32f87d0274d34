/*
 * Full-screen dialog that hosts StoryViewerContent. open copies the group list, shows the dialog
 * and then selects the starting group through the session manager. Stopping the dialog stops the
 * session, and dismissing it runs StoryDismissListener for the owner.
 */
package app.peltedor.ui

import android.app.Dialog
import app.peltedor.core.PeltedorViewOwner
import app.peltedor.core.StoryDismissListener
import app.peltedor.data.StoryGroupItem

/**
 * Full-screen story viewer.
 */
internal class PeltedorDialog(owner: PeltedorViewOwner) :
    Dialog(owner.context, android.R.style.Theme_Material_NoActionBar_Fullscreen) {

    private val content = StoryViewerContent(context, owner)

    init {
        setContentView(content)
        setOnDismissListener(StoryDismissListener(owner))
    }

    fun dialogContent(): StoryViewerContent = content

    fun open(groups: List<StoryGroupItem>, index: Int) {
        // A mutable copy, so groups inserted for external views never change the caller's list.
        content.peltedorGroupItems = groups.toMutableList()
        show()
        // Called after show(), when the content is already in the dialog's window.
        content.sessionManager.selectGroup(index)
    }

    override fun onStop() {
        // The session is stopped before the dialog's own onStop runs.
        content.sessionManager.stop()
        super.onStop()
    }
}
