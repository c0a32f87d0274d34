/*
 * DateFormats.toStoryGroupItem marks external-view groups Ad; StoryGroupItem defaults to Story.
 */
package app.peltedor.data

/**
 * Kind of a story group: the API's own stories, or an ad group built from a host's external view.
 */
enum class ItemType {
    Story,
    Ad
}
