/*
 * Immutable speech-to-text state whose defaults describe a session with no engine, no errors,
 * empty texts and all flags off.
 */
package app.speech.state

import app.speech.engine.SpeechEngine
import app.speech.engine.SpeechEngineError

data class ShivaSpeechToTextUiState(
    val currentEngine: SpeechEngine? = null,
    val defaultEngineError: SpeechEngineError? = null,
    val defaultEngineNetworkError: NetworkError? = null,
    val spokenText: SpeechResult = SpeechResult("", -1, -1L),
    val pureSpokenText: String = "",
    val partialText: String = "",
    val isListening: Boolean = false,
    val speechStarted: Boolean = false,
    val isReadyForSpeech: Boolean = false,
    val challengeSpeechEndResult: ChallengeEndResult = ChallengeEndResult(false, -1)
)
