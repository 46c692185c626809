// Bridge: app.reminder2's name for app.shiva.core.relaunchJob (cancel the job in the property, keep a new one there).
package app.jobs

import app.shiva.core.relaunchJob
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object JobRunner {
    suspend fun runSingle(block: suspend CoroutineScope.() -> Unit, job: KMutableProperty0<Job?>) = relaunchJob(job, block)
}
