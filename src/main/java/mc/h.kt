// Bridge to kotlin.ranges.RangesKt (f coerceIn(Float), g coerceIn(Int), D until), with the app's job helper R8 merged
// into it (y: app.shiva.core.relaunchJob, also in frame form: continuation first).
package mc

import app.shiva.core.relaunchJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object h {
    @JvmStatic
    fun f(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun g(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun D(from: Int, to: Int): IntRange = from until to

    @JvmStatic
    suspend fun y(block: suspend CoroutineScope.() -> Unit, job: KMutableProperty0<Job?>) = relaunchJob(job, block)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(completion: Continuation<Unit>, block: (CoroutineScope, Nothing) -> Any?, job: KMutableProperty0<Job?>): Any? =
        suspend { relaunchJob(job, block as suspend CoroutineScope.() -> Unit) }.startCoroutineUninterceptedOrReturn(completion)

    /** The same with a job reference the decompiled code builds itself (H9.e_2: a reference to a Job? property). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @JvmName("yRef")
    fun y(completion: Continuation<Unit>, block: (CoroutineScope, Nothing) -> Any?, job: KMutableProperty0<*>): Any? =
        y(completion, block, job as KMutableProperty0<Job?>)
}
