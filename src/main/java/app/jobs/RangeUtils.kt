// Bridge: this package's names for app.shiva.core.relaunchJob (cancel the job in the property, keep a new one there).
package app.jobs

import app.shiva.core.relaunchJob
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object RangeUtils {
    suspend fun runSingle(job: KMutableProperty0<Job?>, block: suspend CoroutineScope.() -> Unit) = relaunchJob(job, block)

    suspend fun replaceJob(block: suspend CoroutineScope.() -> Unit, job: KMutableProperty0<Job?>) = relaunchJob(job, block)
}

suspend fun launchReplacing(block: suspend CoroutineScope.() -> Unit, job: KMutableProperty0<Job?>) = relaunchJob(job, block)
