// Bridges to androidx.compose.foundation.interaction.DragInteraction.Start.
package z

typealias b_2 = androidx.compose.foundation.interaction.DragInteraction.Start
