package app.speech

typealias SpeechEngineError = app.speech.engine.SpeechEngineError

/** The recognizer engine under the name coroutine2's SuspendTask uses. */
typealias RecognizerEngine = com.melritia.shiva.speech.enums.SpeechToTextEngine
