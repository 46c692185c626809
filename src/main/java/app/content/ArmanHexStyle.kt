/*
 * Groups five Compose colors with defaults, so copy or named arguments can replace any single one.
 */
package app.content

import androidx.compose.ui.graphics.Color

data class ArmanHexStyle(
    val background: Color = Color(0xFF241B52),
    val aiChatBox: Color = Color(0xFF7F66E8),
    val userChatBox: Color = Color(0xFF791ECC),
    val button: Color = Color(0xFF4D07C0),
    val chatNavigation: Color = Color(0xFF1B1442)
)
