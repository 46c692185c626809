// Bridges to androidx.compose.foundation.interaction.MutableInteractionSource.
package z

typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource
