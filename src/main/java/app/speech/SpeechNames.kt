/*
 * Short app.speech names for the speech difficulty, speech-to-text engine and Vosk engine-state
 * enums.
 */
package app.speech

typealias Difficulty = com.melritia.shiva.speech.enums.PronunceDifficulty
typealias SpeechEngine = com.melritia.shiva.speech.enums.SpeechToTextEngine
typealias VoskEngineState = com.melritia.shiva.speech.enums.VoskEngineState
