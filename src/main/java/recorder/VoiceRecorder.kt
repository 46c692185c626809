package recorder

/**
 * Missing from the tree, written from the challenge screen: receives the speech recogniser's events (the event code of
 * speech.SpeechRecognitionUiState) for the challenge's recording; [lastEvent] keeps the latest.
 */
class VoiceRecorder(private val onEvent: (Int) -> Unit = {}) {
    var lastEvent = 0
        private set

    fun onRecognitionEvent(event: Int) {
        lastEvent = event
        onEvent(event)
    }
}
