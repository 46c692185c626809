// Bridges to androidx.compose.ui.graphics.Color for Java callers (Color.Unspecified, Color.Transparent and the theme's text colours, packed).
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val UNSPECIFIED: Long = unspecified
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    /** The theme's text colours, packed: the main text and the muted text (AppFonts' styles and their copies). */
    @JvmField val PRIMARY: Long = app.fonts.AppColors.textColor.value.toLong()
    @JvmField val SECONDARY: Long = app.fonts.AppColors.mutedText.value.toLong()
    /** Color.equals on packed values and Color.toString of a packed value (WordShortNotation). */
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
    @JvmStatic fun toColorString(value: Long): String = Color(value.toULong()).toString()
    /** A colour at the given alpha, packed (CourseContent's tinted card), and the neutral text colour (the muted text). */
    @JvmStatic fun withAlpha(color: Color, alpha: Float): Long = ColorValue.withAlpha(color, alpha)
    @JvmField val neutralColor: Long = SECONDARY
}
