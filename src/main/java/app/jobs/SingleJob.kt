// Bridge: this package's name for app.coroutines.runSingleJob (cancel the job in the property, keep a new one there).
package app.jobs

import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun runSingleJob(job: KMutableProperty0<Job?>, block: suspend CoroutineScope.() -> Unit) = app.coroutines.runSingleJob(job, block)
