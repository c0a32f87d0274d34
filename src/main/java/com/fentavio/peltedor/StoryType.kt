/*
 * Kinds of story media, Image through Native plus Unknown, as held in StoryMedia.type.
 */
package com.fentavio.peltedor

enum class StoryType {
    Image,
    Video,
    Html,
    Native,
    Unknown
}
