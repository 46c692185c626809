package entries

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job the route table's kind 27 launches for a transition (kind 7). No body was given, so it does nothing with
 * the transition.
 */
class TransitionJob(val transition: Any?, continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
