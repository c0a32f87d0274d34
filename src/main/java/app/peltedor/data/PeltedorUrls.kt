package app.peltedor.data

object PeltedorUrls {

    /**
     * Placeholders such as {token} and {html} are left in these templates for substitution.
     */
    val defaultEndpoints = UrlSet(
        storyGroups = "https://api.example/sdk/v1.5/stories/{token}",
        settings = "https://api.example/init/{token}",
        storyGroupIcons = "https://cdn.example/user-media/cdn-api-response/v1.5/{token}.json",
        traffic = "https://trk.example/traffic/{token}",
        nativeHtml = "https://media.example/html-templates/{html}.html"
    )
    /**
     * Same instance as defaultEndpoints, not a copy.
     */
    val endpoints = defaultEndpoints
}
