/*
 * Clears the owner's session selection unless its current state reports active.
 */
package app.story.ui

private class LogoutIfInvalid(private val owner: OwnerRef) : () -> Unit {
    override fun invoke() {
        if (owner.session.state.current?.isActive() != true) {
            owner.session.select(null)
        }
    }
}
