package app.shiva.core

import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/** Cancels the job held in [job] and keeps in it a new one running [block] in the caller's context. */
suspend fun relaunchJob(job: KMutableProperty0<Job?>, block: suspend CoroutineScope.() -> Unit) {
    job.get()?.cancel()
    job.set(CoroutineScope(currentCoroutineContext()).launch(block = block))
}
