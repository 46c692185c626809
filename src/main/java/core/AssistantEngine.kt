package core

/**
 * The speech recognizer AssistantController drives (built with the same arguments: context, the controller as its
 * transcript listener, its scope, logger, download manager and the popup flag).
 */
typealias AssistantEngine = app.speech.SpeechViewModel
