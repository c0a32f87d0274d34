package app.story.ui

/**
 * What image layers need from the session: the base URL of the shown group, for relative image
 * URLs, and the opener of a layer's action URL.
 */
internal class LayerConfig(
    val baseUrl: () -> String?,
    val onActionUrl: (String) -> Unit
)
