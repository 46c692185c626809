package app.submission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from SuspendLambdaContinuation kind 27 (another version): a text input that may be
 * submitted ([canSubmit]), its text ([input]) and the submitter that sends it.
 */
class SubmitViewModel : ViewModel() {
    val canSubmit = FieldState(false)
    val input = FieldState("")
    val submitter = Submitter(viewModelScope)
}

/** One field's state. */
class FieldState<T>(initial: T) {
    val state = MutableStateFlow(initial)
}

/** Sends texts in [scope]: whether a send runs, and the texts sent. */
class Submitter(val scope: CoroutineScope) {
    val submitting = MutableStateFlow(false)
    val submitted = MutableStateFlow<List<String>>(emptyList())
}
