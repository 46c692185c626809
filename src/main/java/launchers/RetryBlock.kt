// Merged lambda (written from its caller, WorkerCoroutine kind 7): kind 19 consumes a paging snapshot's retry signals;
// on each, every load type whose state is an error is loaded again (the snapshot's private retryLoadError with its
// last access hint, reached by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
package launchers

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PageFetcherSnapshot
import app.work.callPrivateSuspend
import app.work.lock
import app.work.privateField
import app.work.state
import app.work.stateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.sync.withLock

class RetryBlock(
    private val retryChannel: Channel<Unit>,
    private val snapshot: PageFetcherSnapshot<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        retryChannel.consumeAsFlow().collect {
            val holder = snapshot.stateHolder
            val loadStates = holder.lock.withLock { holder.state.sourceLoadStates.snapshot() }
            val hints = privateField(PageFetcherSnapshot::class.java, "hintHandler").get(snapshot)
            for (loadType in LoadType.entries) {
                if (loadStates.get(loadType) !is LoadState.Error) continue
                val hint = hints.javaClass.getMethod("getLastAccessHint").invoke(hints)
                callPrivateSuspend(PageFetcherSnapshot::class.java, "retryLoadError", snapshot, loadType, hint)
            }
        }
        return Unit
    }
}
