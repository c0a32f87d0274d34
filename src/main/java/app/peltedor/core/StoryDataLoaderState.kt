/*
 * Extension functions that reset a StoryDataLoader: one rebuilds its groups from cached response
 * text, the other clears how far each story had played.
 */
package app.peltedor.core

import app.peltedor.data.StoryDataLoader

/**
 * Rebuilds the groups from the last applied response, so seen flags written while the viewer was
 * open re-sort the groups and recolour their rings. Groups inserted for external views are
 * dropped.
 */
internal fun StoryDataLoader.resetDataState() {
    // The in-memory cache is keyed by id and segmentation flag; the disk copy is the fallback.
    val key = peltedorInit.peltedorId to peltedorInit.segmentation.isDynamicSegmentationEnabled
    applyConfigJson(StoryDataLoader.cache[key]?.second ?: localCache.cachedContent)
}

/**
 * Forgets how far each story had played.
 */
internal fun StoryDataLoader.resetPlaybackState() {
    // Null groups mean nothing to reset.
    storyGroups?.forEach { group ->
        group.stories.forEach { it.currentTime = 0 }
    }
}
