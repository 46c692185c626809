// Missing from the tree, written from MultiCaseCoroutine kind 3 (lifecycle's repeatOnLifecycle inlined there: the
// lifecycle is not destroyed, and this is the part run in its coroutineScope): the block runs each time the lifecycle
// is started and is cancelled when it stops, through the library's repeatOnLifecycle.
package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LifecycleScopeLambda(
    private val lifecycle: Lifecycle,
    private val block: suspend (CoroutineScope) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
