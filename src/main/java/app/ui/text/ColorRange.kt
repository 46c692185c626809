package app.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/** The text with the characters from start (inclusive) to end (exclusive) in the colour. */
fun colorRange(text: String, start: Int, end: Int, color: Color): AnnotatedString = buildAnnotatedString {
    append(text.substring(0, start))
    withStyle(SpanStyle(color = color)) { append(text.substring(start, end)) }
    append(text.substring(end))
}
