package com.fentavio.peltedor

/**
 * The user's segments. With dynamic segmentation on, the segments are not sent to the API and the
 * groups are filtered on the device by the callback instead.
 */
class PeltedorSegmentation @JvmOverloads constructor(
    val segments: Set<String> = emptySet(),
    val isDynamicSegmentationEnabled: Boolean = false,
    val dynamicSegmentationCallback: PeltedorDynamicSegmentationCallback = object : PeltedorDynamicSegmentationCallback {}
)
