// Bridge: app.ui.common2.B_2 is WorkManager's WorkerWrapperKt (the coroutine5 state-machine lambda kind 14): a_5 its log
// tag (private), a(future, worker) its awaitWithin (the worker's future awaited, cancelled with the coroutine).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.common2

import androidx.work.ListenableWorker
import androidx.work.impl.awaitWithin
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object B_2 {
    @JvmStatic
    val a_5: String
        get() = Class.forName("androidx.work.impl.WorkerWrapperKt").getMethod("access\$getTAG\$p").invoke(null) as String

    @JvmStatic
    fun a(future: ListenableFuture<*>, worker: ListenableWorker, continuation: Continuation<Any?>): Any? =
        suspend { future.awaitWithin(worker) }.startCoroutineUninterceptedOrReturn(continuation)
}
