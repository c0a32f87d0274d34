package com.fentavio.peltedor

/**
 * Public view of one story, handed to the host with its action.
 */
class Story(
    val order: Int,
    val title: String,
    @JvmField val media: StoryMedia
)
