// Missing from the tree, written from their caller (GameComposables, the snakes-and-ladders board): the board's
// colours. The tree names no values: plain distinct colours (block and card light, hearts red, a green-to-blue board).
package theme

import androidx.compose.ui.graphics.Color

val BlockBackground = Color.White.copy(alpha = 0.6f)

val BoardGradient = listOf(Color(0xFF43A047), Color(0xFF1E88E5))

val HeartText = Color(0xFFE53935)

val InfoCardBackground = Color(0xFFFFF8E1)
