// Bridges to androidx.constraintlayout.compose.ConstrainScope's setters under R8's letters (a alpha, b/c horizontal/vertical bias, d width).
package r1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

fun ConstrainScope.a(alpha: Float) { this.alpha = alpha }
fun ConstrainScope.b(bias: Float) { horizontalBias = bias }
fun ConstrainScope.c(bias: Float) { verticalBias = bias }
fun ConstrainScope.d(width: Dimension) { this.width = width }
