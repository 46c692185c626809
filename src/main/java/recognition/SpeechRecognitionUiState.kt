// The challenge screen's speech state under the name app.challenge.ui.ScreenContentLambda kind 0 casts to: speech's.
package recognition

typealias SpeechRecognitionUiState = speech.SpeechRecognitionUiState
