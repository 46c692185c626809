// Merged lambda (written from its caller, WorkerCoroutine kind 17): kind 26 syncs the invalidation tracker's triggers
// with the observed tables, on the database's coroutine context.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package invalidation

import androidx.room.TriggerBasedInvalidationTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncTriggersBlock(
    private val tracker: TriggerBasedInvalidationTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.syncTriggers()
    }
}
