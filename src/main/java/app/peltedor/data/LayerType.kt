/*
 * Wire strings for the "type" field that LayerItem dispatches on.
 */
package app.peltedor.data

enum class LayerType(val value: String) {
    SwipeAction("swipe"),
    ButtonAction("button"),
    Text("text"),
    Emoji("emoji"),
    Image("image"),
    Poll("poll"),
    Quiz("quiz")
}
