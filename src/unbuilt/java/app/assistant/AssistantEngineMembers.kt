package app.assistant

import app.speech.SpeechViewModel
import app.speech.state.SpeechUiState
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

// The recognizer's members under the names AssistantController uses.

/** The recognizer's state (engine, text heard, listening/busy, the last reply). */
val SpeechViewModel.speechState: MutableStateFlow<SpeechUiState> get() = state

/** Recognition stops on the engine in use (none selected: nothing to stop). */
@Suppress("UNUSED_PARAMETER")
fun SpeechViewModel.cancel(cause: CancellationException?) {
    state.value.engine?.let { stopEngine(it) }
}
