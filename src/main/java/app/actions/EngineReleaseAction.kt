package app.actions

import app.speech.RecognizerEngine
import app.speech.recognition.SpeechViewModel

/** coroutine2.SuspendTask kind 6's release of the engine held: it is no longer held, then [onReleased] runs. */
class EngineReleaseAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: SpeechViewModel, private val onReleased: () -> Unit) : (RecognizerEngine) -> Unit {
    override fun invoke(held: RecognizerEngine) {
        viewModel.engine.compareAndSet(held, null)
        onReleased()
    }
}
