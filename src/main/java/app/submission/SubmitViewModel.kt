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

    // MultiCaseSuspendLambda case 23's name for the submitter.
    val repository get() = submitter
}

/** One field's state. */
class FieldState<T>(initial: T) {
    val state = MutableStateFlow(initial)
}

/** Sends texts in [scope]: whether a send runs, and the texts sent. */
class Submitter(val scope: CoroutineScope) {
    val submitting = MutableStateFlow(false)
    val submitted = MutableStateFlow<List<String>>(emptyList())

    /** Sends [request]'s text (submitting while it runs, then recorded as submitted) and hands the request to [onResult]. */
    suspend fun submit(request: requests.SubmitRequest, onResult: (Any?) -> Any?) {
        submitting.value = true
        try {
            submitted.value = submitted.value + request.text
        } finally {
            submitting.value = false
        }
        onResult(request)
    }
}
