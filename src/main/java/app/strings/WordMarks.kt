package app.strings

import androidx.compose.ui.graphics.Color
import java.util.Locale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** The word with its first letter in upper case (WordMatcher's marked words). */
fun String.capitalizeFirst(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

/** This word marked from startIndex (app.shiva.core.annotateRange with a Color). */
fun String.annotateRange(startIndex: Int, color: Color, textUnderline: Long): AnnotatedString.Range<SpanStyle> =
    app.shiva.core.annotateRange(this, startIndex, color.value.toLong(), textUnderline)
