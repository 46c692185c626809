// Bridges to androidx.compose.ui.graphics.Color for Java callers (box a packed colour, unbox one, copy(alpha), Black and White).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic fun box(color: Long): Any = Color(color.toULong())
    @JvmStatic fun unbox(color: Any?): Long = (color as Color).value.toLong()
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmField val overlayColor: Long = Color.Black.value.toLong()
    @JvmField val plainColor: Long = Color.White.value.toLong()
}
