package app.speech.engine

/** The default engine's error under the name ShivaSuspendLambda uses. */
typealias EngineError = SpeechEngineError
