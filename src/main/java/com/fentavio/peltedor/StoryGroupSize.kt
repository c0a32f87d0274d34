/*
 * Three sizes a story group can be given, from Small to XLarge.
 */
package com.fentavio.peltedor

enum class StoryGroupSize {
    Small,
    Large,
    XLarge
}
