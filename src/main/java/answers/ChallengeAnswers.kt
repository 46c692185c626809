package answers

import androidx.compose.material.SnackbarDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import speech.SpeechRecognitionResult

/**
 * A message handed up from an answer (for example after speech recognition) to the challenge screen, shown as a snackbar
 * while [visible], for [duration], with the skip action when [hasAction].
 */
data class AnswerMessage(
    val text: String,
    val isError: Boolean = false,
    val visible: Boolean = true,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val hasAction: Boolean = false,
)

/** The answer a user is giving to one challenge; each kind keeps its text and whether it has an answer. */
abstract class ChallengeAnswer {
    val answerText = MutableStateFlow("")
    val hasAnswer: Flow<Boolean> get() = answerText.map { it.isNotEmpty() }

    open fun reset() {
        answerText.value = ""
    }
}

/** An answer picked from options. */
abstract class PickedAnswer(options: List<String>) : ChallengeAnswer() {
    private val _options = MutableStateFlow(options)
    val options: StateFlow<List<String>> = _options

    fun select(option: String) {
        answerText.value = option
    }
}

/** An answer picked from a list of options (one or more may be chosen). */
class ChoiceAnswer(options: List<String> = emptyList()) : PickedAnswer(options) {
    /** An arranged sentence's [piece] goes after those placed, or out once all its copies are placed: the text follows
     *  tap order (the first commit's SentenceBuildChallenge.selectAnswer). */
    fun place(piece: String) {
        val pieces = answerText.value.split(" ").filter { it.isNotEmpty() }
        answerText.value = (if (pieces.count { it == piece } < options.value.count { it == piece }) pieces + piece else pieces - piece).joinToString(" ")
    }
}

/** An answer picked from fixed options such as true/false. */
class OptionAnswer(options: List<String> = emptyList()) : PickedAnswer(options)

/** An answer typed in or spoken. */
class TextAnswer : ChallengeAnswer() {
    val message = MutableStateFlow<AnswerMessage?>(null)

    fun onTextChanged(text: String) {
        answerText.value = text
    }

    fun onSpeechResult(result: SpeechRecognitionResult, status: Int) {
        answerText.value = result.text
        message.value = AnswerMessage(result.text, isError = status != 0)
    }

    override fun reset() {
        super.reset()
        message.value = null
    }
}
