package com.fentavio.peltedor

interface PeltedorDynamicSegmentationCallback {
    fun filter(
        peltedorGroupItemSegments: Set<String>?,
        segments: Set<String>?
    ): Boolean {
        // A null set on either side disables filtering, so the group passes; only when both are
        // present are segments compared.
        return if (segments != null && peltedorGroupItemSegments != null) {
            when {
                // Checked before the user's segments, so a group without segments passes even for
                // a user with none.
                peltedorGroupItemSegments.isEmpty() -> {
                    // If storyGroup does not have required segments, filtering is passed.
                    true
                }

                segments.isEmpty() -> {
                    // If user does not have a segment, filtering is failed.
                    false
                }

                else -> {
                    // If user contains all of the segment ids of the story group, filtering is passed.
                    segments.containsAll(peltedorGroupItemSegments)
                }
            }
        } else {
            true
        }
    }
}
