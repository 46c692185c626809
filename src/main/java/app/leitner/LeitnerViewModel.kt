package app.leitner

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from SuspendLambdaContinuation kind 11 (another version): whether the shown word is in
 * the Leitner box, and the job of its last add/remove.
 */
class LeitnerViewModel : ViewModel() {
    val inLeitner = MutableStateFlow(false)
    var addOrRemoveLeitnerJob: Job? = null
}
