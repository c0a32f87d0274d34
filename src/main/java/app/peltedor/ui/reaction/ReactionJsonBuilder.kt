/*
 * Fills the reaction event's JSON with the selected emoji under the "activity" key.
 */
package app.peltedor.ui.reaction

import kotlinx.serialization.json.JsonObjectBuilder

internal class ReactionJsonBuilder(private val emoji: String) : (JsonObjectBuilder) -> Unit {
    override fun invoke(jsonObjectBuilder: JsonObjectBuilder) {
        with(jsonObjectBuilder) {
            "activity" to emoji
        }
    }
}
