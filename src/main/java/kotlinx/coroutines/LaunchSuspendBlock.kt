// Bridge: the decompiled callers also pass merged coroutine bodies written as `suspend (Any?) -> Any?` classes (WorkerCoroutine)
// as `scope.launch(block = X(...))`; the compiled code saw them as the suspend block, which receives the scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@kotlin.internal.LowPriorityInOverloadResolution
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend (Any?) -> Any?,
): Job = launch(context, start, block as suspend CoroutineScope.() -> Unit)
