/*
 * Holds one story sentence's words and text, optional id and start times, and translation.
 */
package app.lesson.state

data class StorySentenceArrangeHolder(
    val sentenceWords: List<String>,
    val showingSentence: String,
    val sentenceId: Int?,
    val sentenceStartTime: Int?,
    val nextSentenceStartTime: Int?,
    val translate: String,
)
