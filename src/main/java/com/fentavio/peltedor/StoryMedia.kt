/*
 * Media of one story: its kind, its source URL and an action URL that may be null.
 */
package com.fentavio.peltedor

class StoryMedia(
    val type: StoryType,
    val url: String,
    val actionUrl: String?
)
