package app.lesson.callbacks

import app.speech.state.SpeechUiState

/**
 * Callback whose branch is chosen by kind; owner and next are cast per branch. Kind 19 (built by
 * app.dictation.ClickHandlerLambda kind 8 with the speaking view model and its finish callback) hands the recognized
 * text of the speech state to the finish callback.
 */
class SentenceCallback(private val kind: Int, private val owner: Any?, private val next: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            19 -> (next as (Any?) -> Unit).invoke((p1 as SpeechUiState).text)
        }
    }
}
