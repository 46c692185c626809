/*
 * Aliases SpeechToTextEngine as SpeechEngine, so its members are exactly the target's.
 */
package speech

typealias SpeechEngine = com.melritia.shiva.speech.enums.SpeechToTextEngine
