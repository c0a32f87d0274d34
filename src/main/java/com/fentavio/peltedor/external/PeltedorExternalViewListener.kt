package com.fentavio.peltedor.external

fun interface PeltedorExternalViewListener {

    /**
     * Receives the view supplied for the request.
     */
    fun onLoad(externalView: PeltedorExternalView)
}
