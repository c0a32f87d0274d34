package com.fentavio.peltedor

/**
 * What the host gives the stories view: the token that names its stories, the user's segments and
 * a free parameter sent with every request.
 */
class PeltedorInit @JvmOverloads constructor(
    val peltedorId: String,
    val segmentation: PeltedorSegmentation = PeltedorSegmentation(),
    val customParameter: String? = null
)
