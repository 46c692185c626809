@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Bridges to androidx.compose.ui.text.TextStyle.copy in its $default form (R8's trimmed list: colour, font size, weight first;
// the mask's bits are those of the full copy signature, 0 colour, 1 size, 2 weight). The callers give only these.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object TextStyleSpec {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    @JvmStatic fun copyWith(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        letterSpacing: Long, fontFamily: Any?, fontFeatureSettings: Any?, textAlign: Int, textDirection: Int, lineHeight: Long,
        textIndent: Any?, shadow: Any?, mask: Int
    ): androidx.compose.ui.text.TextStyle = style.copy(
        color = if (given(mask, 0)) Color(color.toULong()) else style.color,
        fontSize = if (given(mask, 1)) TextUnit(fontSize) else style.fontSize,
        fontWeight = if (given(mask, 2)) fontWeight else style.fontWeight
    )
}
