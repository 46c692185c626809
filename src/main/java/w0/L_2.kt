// Bridges to androidx.compose.ui.graphics.RectangleShapeKt (RectangleShape) and, under the same R8-merged name,
// ColorKt's Color(red, green, blue, alpha, colorSpace) as a packed value.
package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorSpace

object L_2 {
    @JvmField val a_5: Shape = RectangleShape

    @JvmStatic fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()
}
