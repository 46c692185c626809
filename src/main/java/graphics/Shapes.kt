// Bridges to androidx.compose.ui.graphics.RectangleShape under this name.
package graphics

object Shapes {
    @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
