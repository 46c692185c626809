package app.tasks

import app.jobs.JobSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller coroutine2.SuspendTask (kind 2, with kind 5): the replacing job of a
 * [JobSlot]; the previous job is cancelled and awaited, then the slot's work runs.
 */
class ReplaceJobTask(
    private val previous: Job?,
    private val slot: JobSlot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        slot.work()
    }
}
