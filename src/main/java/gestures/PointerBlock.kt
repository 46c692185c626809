// Merged lambda (written from its caller, WorkerCoroutine kind 12): kind 4 runs in the pointer input's coroutine
// scope. No body was given: it calls the captured block with the pointer input.
@file:Suppress("UNCHECKED_CAST")
package gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PointerBlock(
    private val input: Any?,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") first: Any?,
    @Suppress("UNUSED_PARAMETER") second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend (Any?) -> Any?).invoke(input)
}
