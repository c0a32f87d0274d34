/*
 * Warms Glide's cache with every group icon as soon as a group list is assigned.
 */
package app.peltedor.ui

import android.content.Context
import app.peltedor.data.StoryGroupItem
import com.bumptech.glide.Glide

/**
 * Preloads the group icons into Glide's cache, so the viewer header shows them at once.
 */
internal class PeltedorImageCacheManager(private val context: Context) {
    var storyGroupItems: List<StoryGroupItem> = emptyList()
        set(value) {
            field = value
            value.forEach {
                // The URL is iconBaseUrl followed by iconPath. External-view groups have an empty
                // iconPath, so their icon string is used alone; the application context ties the
                // preload to no screen.
                Glide.with(context.applicationContext).load(it.iconBaseUrl + it.iconPath).preload()
            }
        }
}
