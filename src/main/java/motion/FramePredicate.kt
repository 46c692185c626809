// Merged lambda (written from its caller, WorkerCoroutine kind 27): kind 2 holds once the duration scale is above 0
// (animations are on again).
package motion

import kotlin.coroutines.Continuation

class FramePredicate(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Float) -> Boolean {
    override suspend fun invoke(scale: Float): Boolean = scale > 0f
}
