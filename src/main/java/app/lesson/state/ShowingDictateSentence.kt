package app.lesson.state

import text.AnnotatedSentence

/**
 * sentenceId ties the annotated text and its translation to one sentence.
 */
data class ShowingDictateSentence(val annotatedSentence: AnnotatedSentence, val translate: String, val sentenceId: Int)
