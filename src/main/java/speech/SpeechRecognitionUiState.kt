package speech

/** One recognised utterance: its text, the challenge it was spoken for, and when it arrived. */
data class SpeechRecognitionResult(
    val text: String = "",
    val challengeId: Int = -1,
    val timestamp: Long = 0L,
)

/**
 * What the challenge screen shows of speech recognition: the last result, a status code, the last event, and whether the
 * microphone permission is wanted.
 */
data class SpeechRecognitionUiState(
    val result: SpeechRecognitionResult = SpeechRecognitionResult(),
    val status: Int = 0,
    val event: Int = 0,
    val permissionRequest: Boolean = false,
)
