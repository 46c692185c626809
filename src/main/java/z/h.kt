// Bridges to androidx.compose.foundation.interaction.HoverInteraction.Exit.
package z

typealias h = androidx.compose.foundation.interaction.HoverInteraction.Exit
