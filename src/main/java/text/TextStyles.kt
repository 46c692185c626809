// Bridges to TextStyle.copy in its $default form (as Z0.O_2.a) under the name these callers use.
package text

import Z0.a
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.graphics.Shadow

/**
 * Both overloads end in the same TextStyle.a call. The Color overload turns color.value from ULong
 * to Long, which keeps the same 64 bits, so the packed colour reaches the first overload
 * unchanged.
 */
object TextStyles {
    /**
     * Forwards every argument, mask included, unchanged to TextStyle.a, so the mask's bits mean
     * what TextStyle.a assigns to them. This method fills in no defaults and checks no argument
     * itself; a caller that leaves an argument's bit clear must pass the value it wants kept.
     */
    @JvmStatic fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, shadow: Shadow?, textAlign: Int, textDirection: Int, lineHeight: Long,
        textIndent: TextIndent?, lineHeightStyle: LineHeightStyle?, mask: Int,
    ): TextStyle = TextStyle.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, shadow, textAlign,
        textDirection, lineHeight, textIndent, lineHeightStyle, mask)

    /** The same with the colour unpacked (CourseContent passes a Color). */
    @JvmStatic fun copy(
        style: TextStyle, color: androidx.compose.ui.graphics.Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, shadow: Shadow?, textAlign: Int, textDirection: Int, lineHeight: Long,
        textIndent: TextIndent?, lineHeightStyle: LineHeightStyle?, mask: Int,
    ): TextStyle = copy(style, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, shadow, textAlign,
        textDirection, lineHeight, textIndent, lineHeightStyle, mask)
}
