package app.blocking

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller coroutine2.SuspendTask (kind 14, running a suspend block from blocking
 * code): runs [block] and completes [deferred] with its result, or with the exception it throws.
 */
class CompleteDeferredTask(
    private val deferred: CompletableDeferred<Any?>,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deferred.complete((block as suspend (CoroutineScope) -> Any?)(scope))
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }
}
