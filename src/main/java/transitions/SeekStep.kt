// Merged lambda (written from its caller, WorkerCoroutine kind 3): each frame of the animation of a cancelled back
// gesture's seek fraction to 0 (value, velocity). Kind 7: in the given scope, seek the transition state back to the
// value while it is above 0, and snap it to the target once it reaches 0.
@file:Suppress("UNCHECKED_CAST")
package transitions

import androidx.compose.animation.core.SeekableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeekStep(
    private val scope: Any?,
    private val state: SeekableTransitionState<*>,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val seekable = state as SeekableTransitionState<Any?>
        (scope as CoroutineScope).launch {
            if (value > 0f) seekable.seekTo(value)
            if (value == 0f) seekable.snapTo(target)
        }
    }
}
