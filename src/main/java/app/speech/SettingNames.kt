package app.speech

// The speech settings' value types under the names the settings writers (coroutine2.SuspendTask kinds 18, 19) use.
typealias RecognizerEngine = com.melritia.shiva.speech.enums.SpeechToTextEngine
typealias Sensitivity = com.melritia.shiva.speech.enums.PronunceDifficulty
