/*
 * Interface whose single onRequest method accepts a PeltedorExternalViewListener.
 */
package com.fentavio.peltedor.external

interface PeltedorExternalViewProvider {

    fun onRequest(externalViewListener: PeltedorExternalViewListener)
}
