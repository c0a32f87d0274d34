/*
 * Walks the context chain of the stories view to find its Activity. Each ContextWrapper yields its
 * baseContext, the first Activity wins, and a chain with none falls back to the view's own
 * context; the getter repeats this on every read.
 */
package app.peltedor.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.fentavio.peltedor.PeltedorView

/**
 * Gives the component's handlers the stories view and the activity it lives in (unwrapped from any
 * context wrappers, so the orientation can be set on it).
 */
internal class PeltedorViewOwner(val view: PeltedorView) {
    val context: Context
        get() = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity } ?: view.context
}
