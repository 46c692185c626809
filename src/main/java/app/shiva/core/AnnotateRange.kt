package app.shiva.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * The mark HomeStateBuilder and WordMatcher put on a word of a dictation sentence: from startIndex over the word's
 * length, in [color] (Color bits), underlined, on the [textUnderline] colour (Color bits).
 */
fun annotateRange(word: String, startIndex: Int, color: Long, textUnderline: Long): AnnotatedString.Range<SpanStyle> =
    AnnotatedString.Range(
        SpanStyle(color = Color(color.toULong()), background = Color(textUnderline.toULong()), textDecoration = TextDecoration.Underline),
        startIndex,
        startIndex + word.length,
    )
