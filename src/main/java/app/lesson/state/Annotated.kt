package app.lesson.state

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

// HomeStateBuilder's dictation sentence: the sentence text with its marked words (Compose's AnnotatedString, the type
// ShowingDictateSentence holds), each mark a styled range.
typealias Annotated = AnnotatedString.Range<SpanStyle>

fun AnnotatedSentence(sentence: String, annotated: List<Annotated>): AnnotatedString =
    AnnotatedString(sentence, spanStyles = annotated)
