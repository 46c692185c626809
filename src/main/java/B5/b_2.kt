// Bridge: WorkManager's launchFuture resolver (androidx.work.ListenableFutureKt, its lambda under R8's name): given the
// context, start and block, it runs the block in a coroutine and completes the future with its result, its failure
// or its cancellation; cancelling the future cancels the context's job.
@file:Suppress("UNCHECKED_CAST")
package B5

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class b_2(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val block: (Any?, Any?) -> Any?,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val job = context[Job]
        completer.addCancellationListener({ job?.cancel() }, Runnable::run)
        CoroutineScope(context).launch(start = start) {
            try {
                completer.set((block as suspend CoroutineScope.() -> Any?)(this))
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return Unit
    }
}
