package app.graphics

import androidx.compose.ui.graphics.Color

/** A colour given packed; the companion reads and changes packed colours (defaultColor: black, a text's fallback). */
class ColorValue(val packed: Long) {
    companion object {
        val defaultColor: Long = Color.Black.value.toLong()
        fun withAlpha(color: Long, alpha: Float): Long = ColorUtils.withAlpha(color, alpha)
        fun alpha(color: Long): Float = Color(color.toULong()).alpha
    }
}
