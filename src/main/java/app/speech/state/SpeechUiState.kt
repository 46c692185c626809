package app.speech.state

import app.speech.engine.SpeechEngine
import app.speech.engine.SpeechEngineError

/** The speech recognizer's screen state as its users read it: engine, errors, text heard, listening/busy flags. */
data class SpeechUiState(
    val engine: SpeechEngine? = null,
    val defaultEngineError: SpeechEngineError? = null,
    val status: SpeechEngineError? = null,
    val text: String? = null,
    val message: String? = null,
    val isListening: Boolean = false,
    val isBusy: Boolean = false,
    val isActive: Boolean = false,
    val enabled: Boolean = false,
    val lastActionReply: String? = null,
    /** Set when the platform recognizer fails for want of network (SpeechListener.onError), stamped with the time. */
    val requestNetworkSettings: NetworkError? = null,
)
