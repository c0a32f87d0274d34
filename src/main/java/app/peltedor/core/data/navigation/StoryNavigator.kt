/*
 * Implemented by the viewer content, which records each shown story as seen.
 */
package app.peltedor.core.data.navigation

import app.peltedor.data.StoryGroupItem

/**
 * Told when a story of a group has been shown.
 */
internal interface StoryNavigator {
    fun navigate(story: StoryGroupItem?, pageIndex: Int?)
}
