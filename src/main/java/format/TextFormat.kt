package format

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Written from its callers (the word screen's composables): the word text trimmed, the simple HTML of the word
 * descriptions and example sentences (<strong>/<b> parts) as styled spans, and the text style they are drawn with.
 */
object TextFormat {
    private val tag = Regex("<(/?)([a-zA-Z]+)[^>]*>")

    /** The text without surrounding blanks, each inner run of white space one space. */
    @JvmStatic fun normalizeText(text: String?): String = text.orEmpty().trim().replace(Regex("\\s+"), " ")

    /** A word as it goes into a description's HTML. */
    @JvmStatic fun format(text: String?): String = normalizeText(text)

    /** [html] with its <strong>/<b> parts in [color] and [fontWeight] (underlined when [underline]); other tags are dropped. */
    @JvmStatic fun fromHtml(html: String?, color: Color, underline: Boolean, fontWeight: FontWeight?): AnnotatedString =
        buildAnnotatedString {
            val text = html.orEmpty()
            val style = SpanStyle(color = color, fontWeight = fontWeight, textDecoration = if (underline) TextDecoration.Underline else null)
            var depth = 0
            var last = 0
            for (match in tag.findAll(text)) {
                append(text.substring(last, match.range.first))
                last = match.range.last + 1
                val name = match.groupValues[2].lowercase()
                if (name == "strong" || name == "b") {
                    if (match.groupValues[1].isEmpty()) {
                        if (depth++ == 0) pushStyle(style)
                    } else if (depth > 0 && --depth == 0) {
                        pop()
                    }
                }
            }
            append(text.substring(last))
            if (depth > 0) pop()
        }

    @JvmStatic fun fromHtml(html: String?, color: Long, underline: Boolean, fontWeight: FontWeight?): AnnotatedString =
        fromHtml(html, Color(color.toULong()), underline, fontWeight)

    /** A sentence with its marked (<strong>/<b>) words highlighted. */
    @JvmStatic fun highlight(text: String?, color: Color, underline: Boolean, fontWeight: FontWeight?): AnnotatedString =
        fromHtml(text, color, underline, fontWeight)

    @JvmStatic fun highlight(text: String?, color: Long, underline: Boolean, fontWeight: FontWeight?): AnnotatedString =
        fromHtml(text, Color(color.toULong()), underline, fontWeight)

    /** The style without the font padding, so mixed Persian and English lines sit evenly. */
    @JvmStatic fun adjustStyle(style: TextStyle): TextStyle = style.merge(TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))

    /** The same as a lowered caller calls it (with its composer). */
    @JvmStatic fun adjustStyle(style: TextStyle, composer: androidx.compose.runtime.Composer): TextStyle = adjustStyle(style)
}
