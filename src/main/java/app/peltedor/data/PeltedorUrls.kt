/*
 * Builds the endpoint URL templates once, taking each host from a JVM system property when it is
 * set and from a fixed default otherwise. {token} and {html} stay in the strings as unfilled
 * placeholders, and endpoints refers to the same instance.
 */
package app.peltedor.data

object PeltedorUrls {

    val defaultEndpoints = UrlSet(
        storyGroups = System.getProperty("peltedor.api.url", "https://api.example") + "/sdk/v1.5/stories/{token}",
        settings = System.getProperty("peltedor.api.url", "https://api.example") + "/init/{token}",
        storyGroupIcons = System.getProperty("peltedor.cdn.url", "https://cdn.example") + "/user-media/cdn-api-response/v1.5/{token}.json",
        traffic = System.getProperty("peltedor.trk.url", "https://trk.example") + "/traffic/{token}",
        nativeHtml = System.getProperty("peltedor.media.url", "https://media.example") + "/html-templates/{html}.html"
    )
    val endpoints = defaultEndpoints
}
