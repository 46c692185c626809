// Bridge: this package's names for app.shiva.core.relaunchJob (cancel the job in the property, keep a new one there).
package app.coroutines

import app.shiva.core.relaunchJob
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun runReplacingJob(job: KMutableProperty0<Job?>, block: suspend CoroutineScope.() -> Unit) = relaunchJob(job, block)

suspend fun restartJob(block: suspend CoroutineScope.() -> Unit, job: KMutableProperty0<Job?>) = relaunchJob(job, block)

object RangeUtils {
    suspend fun awaitProperty(block: suspend CoroutineScope.() -> Unit, job: KMutableProperty0<Job?>) = relaunchJob(job, block)
}
