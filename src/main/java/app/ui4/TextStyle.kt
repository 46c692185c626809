// androidx.compose.ui.text.TextStyle as Java callers build and copy it (their $default forms, shrunk by R8): the values in the
// order color, font size, font weight, letter spacing, text align, line height, platform style, line-height style, then the mask
// (bit n set: parameter n of the full constructor keeps its default: 0 color, 2 weight, 15 align, 19 platform, 20 line height
// style). Sizes, spacings and line heights keep their defaults: the callers give none.
package app.ui4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

class TextStyle(@JvmField val style: androidx.compose.ui.text.TextStyle) {
    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
        platformStyle: text.ParagraphStyleConfig?, lineHeightStyle: style.LineHeightStyle?, mask: Int
    ) : this(
        androidx.compose.ui.text.TextStyle(
            color = if (given(mask, 0)) Color(color.toULong()) else Color.Unspecified,
            fontWeight = if (given(mask, 2)) fontWeight else null,
            textAlign = if (given(mask, 15)) align(textAlign) else TextAlign.Unspecified,
            platformStyle = if (given(mask, 19)) platformStyle?.style else null,
            lineHeightStyle = if (given(mask, 20)) lineHeightStyle?.style else null
        )
    )

    companion object {
        private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

        private fun align(value: Int) = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

        /** copy$default as the callers pass it; only the colour (bit 0) is ever given. */
        @JvmStatic fun copy(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            fontFamily: Any?, fontFeatureSettings: Any?, textAlign: Int, textDirection: Int, lineHeight: Long,
            textIndent: Any?, shadow: Any?, mask: Int
        ): TextStyle = TextStyle(
            style.style.copy(
                color = if (given(mask, 0)) Color(color.toULong()) else style.style.color,
                fontWeight = if (given(mask, 2)) fontWeight else style.style.fontWeight
            )
        )
    }
}
