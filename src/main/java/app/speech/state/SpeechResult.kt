/*
 * Holds recognized speech text with its challenge id and answer time.
 */
package app.speech.state

data class SpeechResult(
    val spokenText: String,
    val challengeId: Int,
    val answerTime: Long
)
