package app.transcript

/** What the speech recognizer hands its recognized text to (SpeechViewModel's listener): the controller's callbacks. */
typealias TranscriptListener = callbacks.AssistantCallbacks
