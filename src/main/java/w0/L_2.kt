// Bridges to androidx.compose.ui.graphics.RectangleShapeKt (RectangleShape).
package w0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object L_2 {
    @JvmField val a_5: Shape = RectangleShape
}
