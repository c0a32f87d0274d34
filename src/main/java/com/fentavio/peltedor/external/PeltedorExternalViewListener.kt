/*
 * Callback interface whose single onLoad method receives a PeltedorExternalView.
 */
package com.fentavio.peltedor.external

interface PeltedorExternalViewListener {

    fun onLoad(externalView: PeltedorExternalView)
}
