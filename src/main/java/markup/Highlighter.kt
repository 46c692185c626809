package markup

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import graphics.ColorValue

/** The count banner's subtitle: its text trimmed, then its numbers in the highlight colour and weight. */
object Highlighter {
    @JvmStatic
    fun clean(text: String): String = text.trim()

    /** [text] with each run of digits in [color] and [weight]. */
    @JvmStatic
    fun highlight(text: String, color: ColorValue, weight: FontWeight?, mode: Int): AnnotatedString = buildAnnotatedString {
        var i = 0
        while (i < text.length) {
            var j = i
            val digits = text[i].isDigit()
            while (j < text.length && text[j].isDigit() == digits) j++
            if (digits) withStyle(SpanStyle(color = color.color, fontWeight = weight)) { append(text, i, j) } else append(text, i, j)
            i = j
        }
    }
}
