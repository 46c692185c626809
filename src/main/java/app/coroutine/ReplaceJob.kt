// Bridge: this package's name for app.shiva.core.relaunchJob (cancel the job in the property, keep a new one there).
package app.coroutine

import app.shiva.core.relaunchJob
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun restartJob(job: KMutableProperty0<Job?>, block: suspend CoroutineScope.() -> Unit) = relaunchJob(job, block)

suspend fun launchReplacing(job: KMutableProperty0<Job?>, block: suspend CoroutineScope.() -> Unit) = relaunchJob(job, block)
