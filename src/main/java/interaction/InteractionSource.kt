// Bridges to androidx.compose.foundation.interaction.InteractionSource.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
