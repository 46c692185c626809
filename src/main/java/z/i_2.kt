// Bridges to androidx.compose.foundation.interaction.Interaction.
package z

typealias i_2 = androidx.compose.foundation.interaction.Interaction
