// Bridges to androidx.compose.ui.graphics.Brush.Companion gradients ($default forms; a set mask bit keeps the default).
package p2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object q_2 {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    /** verticalGradient(colors 0, startY 1, endY 2, tileMode 3). */
    @JvmStatic fun i(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors, if (given(mask, 1)) startY else 0f, if (given(mask, 2)) endY else Float.POSITIVE_INFINITY)

    /** radialGradient(colors 0, center 1 (a packed Offset), radius 2, tileMode 3). */
    @JvmStatic fun h(colors: List<Color>, center: Long, radius: Float, mask: Int): Brush = Brush.radialGradient(
        colors,
        if (given(mask, 1)) Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())) else Offset.Unspecified,
        if (given(mask, 2)) radius else Float.POSITIVE_INFINITY,
    )
}
