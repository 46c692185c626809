package app.speaking

import app.assistant.AssistantController
import app.assistant.cancel
import app.speech.SpeechViewModel

// The controller's recognizer under the name SpeakingViewModel.selectSentence uses.

/** The speech recognizer the controller drives: its engine. */
val AssistantController.recognizer: SpeechViewModel get() = engine

/** Stops recognition on the engine in use. */
fun SpeechViewModel.stop() = cancel(null)
