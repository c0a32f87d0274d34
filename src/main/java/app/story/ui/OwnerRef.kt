/*
 * Minimal nested contracts: a session with a state and a select call, and a state whose current
 * entry may be null and reports whether it is active.
 */
package app.story.ui

/**
 * What LogoutIfInvalid reads: a session whose current state can be inactive, and its selection.
 */
internal interface OwnerRef {
    val session: Session

    interface Session {
        val state: State

        fun select(item: Any?)
    }

    interface State {
        val current: Entry?
    }

    interface Entry {
        fun isActive(): Boolean
    }
}
