package app.callbacks

import app.speech.RecognizerEngine
import app.speech.recognition.SpeechViewModel

/** coroutine2.SuspendTask kind 6's step after the held engine is released: [engine] becomes the chosen one. */
class EngineSelectedCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: SpeechViewModel, private val engine: RecognizerEngine) : () -> Unit {
    override fun invoke() {
        viewModel.currentEngine = engine
    }
}
