// The single-flight launcher FetchCourseContinuation calls in lowered form (completion first): cancels the job in the
// property and keeps the newly launched block there (app.shiva.core.relaunchJob).
package app.jobs

import app.shiva.core.relaunchJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object JobLauncher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runExclusive(completion: Continuation<*>, block: Function2<*, *, *>, job: KMutableProperty0<*>): Any? =
        suspend { relaunchJob(job as KMutableProperty0<Job?>, block as suspend CoroutineScope.() -> Unit) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
