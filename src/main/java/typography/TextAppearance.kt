// TextStyle.copy with R8's surviving arguments and the default mask (Z0's TextStyle.Companion.a) under the name these
// callers use.
package typography

import Z0.a
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent

/**
 * Adds no logic of its own: every argument goes unchanged, in the same order, to TextStyle.a.
 */
object TextAppearance {
    /**
     * Color, font size, letter spacing and line height arrive packed as Long values, and text
     * align and text direction as Int. The mask is passed on exactly as the caller gives it.
     */
    @JvmStatic fun copyWith(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, shadow: Shadow?, textAlign: Int, textDirection: Int, lineHeight: Long,
        textIndent: TextIndent?, lineHeightStyle: LineHeightStyle?, mask: Int,
    ): TextStyle = TextStyle.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, shadow, textAlign,
        textDirection, lineHeight, textIndent, lineHeightStyle, mask)
}
