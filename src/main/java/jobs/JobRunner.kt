package jobs

import kotlin.coroutines.Continuation
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The frame form's job helper under the name app.login.screen.GoogleLoginCoroutine calls it by: runs [block] (a
 * SuspendLambda step) as the job held in [job], cancelling the one held before (app.shiva.core.relaunchJob via mc.h.y).
 */
object JobRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchTracked(completion: Continuation<*>, block: Function2<*, *, *>, job: KMutableProperty0<Job?>): Any? =
        mc.h.y(completion as Continuation<Unit>, block as (CoroutineScope, Nothing) -> Any?, job)
}
