/*
 * Re-exports app.speech.engine.SpeechEngineError under the shorter engine package.
 */
package app.engine

typealias SpeechEngineError = app.speech.engine.SpeechEngineError
