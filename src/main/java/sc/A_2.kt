// Bridge to kotlinx.coroutines builders (BuildersKt, DelayKt, JobKt, CoroutineScopeKt, YieldKt, ExecutorsKt, CompletableDeferredKt).
@file:Suppress("UNCHECKED_CAST")

package sc

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/** Runs [block] as a suspend call made by a hand-written frame [cont]: its result or COROUTINE_SUSPENDED. */
internal fun <T> startFrame(cont: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<T>)

/**
 * Each member forwards one kotlinx.coroutines call. The suspend ones go through startFrame, so the
 * caller's hand-written continuation gets either the call's result or COROUTINE_SUSPENDED, and it
 * is resumed later in the second case.
 */
object A_2 {
    /** launch$default: mask bit 1 leaves out the context, bit 2 the start. */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit
        )

    /** launch$default for a block the type checker sees as a suspend function (a class implementing one). */
    @JvmStatic @JvmName("xSuspend")
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        x(scope, context, start, block as Function2<*, *, *>, mask)

    // withContext runs block under context merged into the caller's context and returns the
    // block's value.
    @JvmStatic
    fun I(context: CoroutineContext, block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        startFrame(cont) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

    // coroutineScope returns only after every child the block launched has finished; one failing
    // child cancels the rest.
    @JvmStatic
    fun j(block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        startFrame(cont) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    // Suspends for timeMillis; zero or a negative value returns at once without suspending.
    @JvmStatic
    fun k(timeMillis: Long, cont: Continuation<*>): Any? = startFrame(cont) { delay(timeMillis) }

    // The new deferred has no parent Job, so completing or cancelling it affects no other job.
    @JvmStatic
    fun a(): CompletableDeferred<Any?> = CompletableDeferred()

    // join waits for the job to complete but does not rethrow the job's own failure.
    @JvmStatic
    fun i(job: Job, cont: Continuation<*>): Any? = startFrame(cont) { job.join() }

    // awaitCancellation never returns normally; it ends only by throwing when the calling
    // coroutine is cancelled.
    @JvmStatic
    fun f(cont: Continuation<*>): Any? = startFrame(cont) { awaitCancellation() }

    // yield lets other coroutines on the same dispatcher run and throws if the caller was
    // cancelled.
    @JvmStatic
    fun L(cont: Continuation<*>): Any? = startFrame(cont) { yield() }

    // True when the context's Job is active, and also when the context holds no Job at all.
    @JvmStatic
    fun u(context: CoroutineContext): Boolean = context.isActive

    // Elements in context replace those of the same key in the scope's own context.
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context

    // Each call wraps the executor in a new dispatcher.
    @JvmStatic
    fun n(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
