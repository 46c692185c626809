/*
 * Aliases the speech enums' SpeechToTextEngine as SpeechEngine within the engine package.
 */
package app.engine

typealias SpeechEngine = com.melritia.shiva.speech.enums.SpeechToTextEngine
