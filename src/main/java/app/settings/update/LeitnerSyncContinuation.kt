/*
 * Holds the suspended state of SyncLeitnerWorker.doWork: the last resumed result, a label word and
 * a BooleanRef slot. When resumed, it re-enters doWork with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.settings.update

import com.melritia.shiva.worker.sync.SyncLeitnerWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref.BooleanRef

class LeitnerSyncContinuation(
    val worker: SyncLeitnerWorker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var stateBits: Int = 0
    var pendingFlag: BooleanRef? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw Result payload, which on failure is the wrapped failure object rather
        // than a thrown exception.
        this.result = result.value
        stateBits = stateBits or Int.MIN_VALUE
        // resumes the worker with this continuation
        return worker::doWork.startCoroutineUninterceptedOrReturn(this)
    }
}
