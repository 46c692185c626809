// Bridges to androidx.compose.ui.graphics.ColorKt.Color(Long) (an ARGB long to a packed Color, for Java callers).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorKt {
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}
