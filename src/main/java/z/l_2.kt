// Bridges to androidx.compose.foundation.interaction.PressInteraction.Press.
package z

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Press
