/*
 * Holds two helpers: a UTC parser and formatter for story end dates, and a builder that wraps a
 * host's external view as a one-story ad group so it can sit in the same group lists as API
 * groups.
 */
package app.peltedor.core

import app.peltedor.data.ItemType
import app.peltedor.data.PeltedorItem
import app.peltedor.data.PeltedorMediaItem
import app.peltedor.data.StoryGroupItem
import com.fentavio.peltedor.external.PeltedorExternalView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object DateFormats {
    /**
     * Format of a story's end_date: UTC, for example "2030-01-31T23:59:59Z". A new instance each
     * call, since SimpleDateFormat is not thread-safe.
     */
    fun get(): DateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            // The quoted 'Z' is matched as plain text, not read as an offset, so the zone has to
            // be fixed to UTC. Locale.US keeps the digits ASCII whatever the device locale.
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * Builds an ad group with one story that shows the host's external view.
     */
    fun toStoryGroupItem(view: PeltedorExternalView): StoryGroupItem {
        val media = PeltedorMediaItem(url = "").also { it.externalView = view }
        // Both ids come from the view's hashCode, so the same view always gives the same group: a
        // hash of 1234 gives id 1234 and groupId "external-1234".
        return StoryGroupItem(
            id = view.hashCode(),
            groupId = "external-${view.hashCode()}",
            title = view.title,
            stories = listOf(
                PeltedorItem(
                    storyId = 0,
                    media = media,
                    duration = view.duration,
                    title = view.title,
                    order = 0,
                    type = 0
                )
            ),
            iconBaseUrl = view.icon.toString(),
            type = ItemType.Ad
        )
    }
}
