/*
 * Names the speech-to-text engine enum within the app.speech.model package.
 */
package app.speech.model

typealias SpeechEngine = com.melritia.shiva.speech.enums.SpeechToTextEngine
