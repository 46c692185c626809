// Bridge: this package's name for app.shiva.core.relaunchJob (cancel the job in the property, keep a new one there).
package util

import app.shiva.core.relaunchJob
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object RangeUtils {
    suspend fun runExclusive(block: suspend CoroutineScope.() -> Unit, job: KMutableProperty0<Job?>) = relaunchJob(job, block)
}
