// Written from its caller, WorkerCoroutine kind 4: the streak update run under StreakManager.runExclusive, which is
// WorkerCoroutine kind 5 over today's activity, the callback and the manager.
package streak

import app.work.WorkerCoroutine
import kotlin.coroutines.Continuation

class StreakUpdateBlock(
    private val manager: StreakManager,
    @Suppress("UNUSED_PARAMETER") subject: Any?,
    private val activity: Any?,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        WorkerCoroutine(manager, activity, callback, 5).invoke(null)
    }
}
