/*
 * Exposes the engine package's SpeechEngineError enum under the app.speech package.
 */
package app.speech

typealias SpeechEngineError = app.speech.engine.SpeechEngineError
