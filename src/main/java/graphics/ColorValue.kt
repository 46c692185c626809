package graphics

import androidx.compose.ui.graphics.Color

/** A colour as the count banner's highlight takes it; withAlpha gives a colour at an alpha as the packed Long. */
class ColorValue(val color: Color) {
    companion object {
        val transparent: Color = Color.Transparent

        @JvmStatic
        fun withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()
    }
}
