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

/** The recognizer's state as a read-only stream (what AssistantController exposes as its side effects). */
val SpeechViewModel.events: kotlinx.coroutines.flow.StateFlow<SpeechUiState> get() = currentItem

/** launch$default for AssistantController's start task (jaldatec SuspendTask kind 22, a suspend function of the scope). */
fun sc.A_2.x(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: suspend (Any?) -> Any?, mask: Int) =
    sc.A_2.x(scope, context, start, block as Function2<*, *, *>, mask)
