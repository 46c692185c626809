package app.speech.engine

/** Why the default speech engine cannot listen (SpeechListener reports the Google app's missing microphone permission). */
enum class SpeechEngineError { GOOGLE_APP_MICROPHONE_PERMISSION }
