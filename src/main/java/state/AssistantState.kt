package state

/** The assistant's state as AssistantController keeps it: the speech recognizer's screen state. */
typealias AssistantState = app.speech.state.SpeechUiState
