package app.practice

import androidx.lifecycle.ViewModel
import app.model.PracticeResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Missing from the tree, written from SuspendLambdaContinuation kind 2 (another version): a practice screen and its results. */
class PracticeViewModel(val practiceRepository: PracticeRepository = PracticeRepository()) : ViewModel()

class PracticeRepository {
    val results = MutableStateFlow<List<PracticeResult>>(emptyList())

    /** Records [result] (the frame's call form: it never suspends). */
    fun record(result: PracticeResult, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? {
        results.update { it + result }
        return Unit
    }
}
