package com.fentavio.peltedor

/**
 * Public view of one story group, as reported to the host when the groups are loaded.
 */
class StoryGroup(
    val id: Int,
    val title: String,
    val pinned: Boolean,
    val stories: List<Story>
)
