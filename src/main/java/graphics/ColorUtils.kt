// Bridges to androidx.compose.ui.graphics.Color for Java callers (Color.Unspecified as a packed colour).
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
}
