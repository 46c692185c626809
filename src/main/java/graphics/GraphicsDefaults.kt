// Bridges to androidx.compose.ui.graphics: Color(argb: Long) as a packed colour, and RectangleShape.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object GraphicsDefaults {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmField val rectangleShape: Shape = RectangleShape
}
