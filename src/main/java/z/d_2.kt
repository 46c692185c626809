// Bridges to androidx.compose.foundation.interaction.FocusInteraction.Focus.
package z

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
