/*
 * Passes each external-view listener to the owner view's provider, if one is set; otherwise the
 * request is silently dropped.
 */
package app.peltedor.core

import com.fentavio.peltedor.external.PeltedorExternalViewListener

internal class ExternalViewRequestHandler(private val owner: PeltedorViewOwner) : (PeltedorExternalViewListener) -> Unit  {
    override fun invoke(peltedorExternalViewListener: PeltedorExternalViewListener) {
        owner.view.peltedorExternalViewProvider?.onRequest(peltedorExternalViewListener)
    }
}
