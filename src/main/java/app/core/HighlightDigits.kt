// Written from its caller app.quiz.ui2.QuizModeBar: the text with its digits (Latin or Persian) in [color].
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

fun String.highlightDigits(color: Color): AnnotatedString = buildAnnotatedString {
    for (c in this@highlightDigits) if (c.isDigit()) withStyle(SpanStyle(color = color)) { append(c) } else append(c)
}
