package app.peltedor.data

/**
 * URL templates of the stories services; {token} and {html} are replaced by the callers.
 */
data class UrlSet(
    val storyGroups: String,
    val settings: String,
    val storyGroupIcons: String,
    val traffic: String,
    val nativeHtml: String
)
