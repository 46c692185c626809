package app.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

object ColorUtils {
    /** The colour moved towards white by the given fraction (0 keeps it, 1 gives white). */
    @JvmStatic fun lighten(color: Color, fraction: Float): Color = lerp(color, Color.White, fraction)
}
