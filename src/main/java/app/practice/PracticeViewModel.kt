package app.practice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren
import app.model.PracticeResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Missing from the tree, written from SuspendLambdaContinuation kind 2 (another version): a practice screen and its results. */
class PracticeViewModel(val practiceRepository: PracticeRepository = PracticeRepository()) : ViewModel() {
    /** The practice's controller as app.ui.actions.ContentCallback kind 9 (another version) stops it: this view model. */
    val controller get() = this

    /** The practice stops: the work it runs in its scope (the recording of its results) is cancelled. */
    fun stop() = viewModelScope.coroutineContext.cancelChildren()
}

class PracticeRepository {
    val results = MutableStateFlow<List<PracticeResult>>(emptyList())

    /** Records [result] (the frame's call form: it never suspends). */
    fun record(result: PracticeResult, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? {
        results.update { it + result }
        return Unit
    }
}
