// Packed-colour helpers (androidx.compose.ui.graphics.Color values as Long) under the name these callers use.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
}
