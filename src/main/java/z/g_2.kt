// Bridges to androidx.compose.foundation.interaction.HoverInteraction.Enter.
package z

typealias g_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
