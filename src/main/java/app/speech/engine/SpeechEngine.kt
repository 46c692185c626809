/*
 * Names the speech-to-text engine enum inside app.speech.engine, beside SpeechEngineError.
 */
package app.speech.engine

typealias SpeechEngine = com.melritia.shiva.speech.enums.SpeechToTextEngine
