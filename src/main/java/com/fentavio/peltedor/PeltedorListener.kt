/*
 * Host callbacks of a PeltedorView; it calls peltedorLoaded with the groups mapped by toStoryGroup
 * and peltedorLoadFailed with the loader's message.
 */
package com.fentavio.peltedor

interface PeltedorListener {
    /**
     * Returns true when the host handled the story's action itself.
     */
    fun peltedorActionClicked(peltedorView: PeltedorView, story: Story): Boolean

    fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>)

    fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String)

    fun peltedorStoryShown(peltedorView: PeltedorView)

    fun peltedorStoryDismissed(peltedorView: PeltedorView)
}
