// Bridge: the decompiled callers pass a merged coroutine-lambda object (a SuspendLambda that is a raw Function2) as
// `scope.launch(block = X(...))`; the compiled code saw it as the suspend block. Chosen only where the real launch does not apply.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@kotlin.internal.LowPriorityInOverloadResolution
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: (CoroutineScope, Nothing) -> Any?,
): Job = launch(context, start, block as suspend CoroutineScope.() -> Unit)
