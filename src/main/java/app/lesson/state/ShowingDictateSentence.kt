/*
 * Pairs a styled dictation sentence with its translation and sentence id.
 */
package app.lesson.state

import androidx.compose.ui.text.AnnotatedString

data class ShowingDictateSentence(val annotatedSentence: AnnotatedString, val translate: String, val sentenceId: Int)
