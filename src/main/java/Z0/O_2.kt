// Bridges to androidx.compose.ui.text.TextStyle (copy with R8's surviving arguments as a companion extension; callers import Z0.*).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Z0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Shadow

/** Mask bits follow TextStyle.copy: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 12 textDecoration,
 *  13 shadow, 15 textAlign, 16 textDirection, 17 lineHeight, 18 textIndent, 20 lineHeightStyle; a value not given keeps the style's own. */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, textAlign: Int, textDirection: Int, lineHeight: Long,
    textIndent: TextIndent?, lineHeightStyle: LineHeightStyle?, mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
        textDecoration = if (given(12)) textDecoration else style.textDecoration,
        shadow = if (given(13)) shadow else style.shadow,
        textAlign = if (given(15)) TextAlign(textAlign) else style.textAlign,
        textDirection = if (given(16)) TextDirection(textDirection) else style.textDirection,
        lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight,
        textIndent = if (given(18)) textIndent else style.textIndent,
        lineHeightStyle = if (given(20)) lineHeightStyle else style.lineHeightStyle,
    )
}

/** The same with a Color (callers that read the theme's Color values where the code had packed ones). */
fun TextStyle.Companion.a(
    style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, textAlign: Int, textDirection: Int, lineHeight: Long,
    textIndent: TextIndent?, lineHeightStyle: LineHeightStyle?, mask: Int,
): TextStyle = a(style, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, shadow, textAlign,
    textDirection, lineHeight, textIndent, lineHeightStyle, mask)
