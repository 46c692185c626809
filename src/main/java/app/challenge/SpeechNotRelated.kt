/*
 * Carries one spoken-answer position check, published through SpeechChallenge.resultFlow.
 */
package app.challenge

data class SpeechNotRelated(
    val text: String = "",
    val notRelated: Boolean = false,
    val time: Long = -1,
    val shouldShowButton:Boolean = false,
)
