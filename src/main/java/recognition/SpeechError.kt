// The speech error under the name ui8.ComposeLambda kind 2 uses: the error the speech state carries.
package recognition

typealias SpeechError = app.speech.engine.SpeechEngineError
