package app.lesson.state

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

// HomeStateBuilder's dictation sentence: the sentence text with its marked words (Compose's AnnotatedString, the type
// ShowingDictateSentence holds), each mark a styled range.

fun AnnotatedSentence(sentence: String, annotated: List<AnnotatedString.Range<SpanStyle>>): AnnotatedString =
    AnnotatedString(sentence, spanStyles = annotated)
