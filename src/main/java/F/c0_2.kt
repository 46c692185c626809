// Bridge: paging's isolated runner (androidx.paging.SingleRunner) as MultiCaseSuspendLambda kind 22 drives it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package F

import androidx.paging.SingleRunner
import app.work.privateFieldValue
import app.work.privateMethod
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * The runner's holder as kind 22 (runInIsolation's body, TaggedHolder.runSuspended) calls it, in frame form (the
 * caller's continuation last): [l] enqueues the job at the default priority (Holder.tryEnqueue: true when the block
 * may run), [h] ends it (Holder.onFinish).
 */
class c0_2 {
    /** The runner whose cancellation TaggedHolder.runSuspended swallows. */
    val runner: Any = SingleRunner(true)
    private val holder: Any = runner.privateFieldValue(SingleRunner::class.java, "holder")

    fun l(job: Job, completion: Continuation<*>): Any? =
        privateMethod(holder.javaClass, "tryEnqueue").invoke(holder, SingleRunner.DEFAULT_PRIORITY, job, completion)

    fun h(job: Job, completion: Continuation<*>): Any? =
        privateMethod(holder.javaClass, "onFinish").invoke(holder, job, completion)
}
