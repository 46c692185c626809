package app.queue

import kotlinx.coroutines.CoroutineScope

/** A queue step launched in the view model's scope; kind 9 (after an item ends) shows the queue's current item. */
class QueueJob(private val kind: Int, private val viewModel: QueueViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 9) viewModel.replayCurrent()
    }
}
