// Merged lambda (written from its caller, WorkerCoroutine kind 3, a seekable transition's back-gesture end): the block
// run under the transition state's mutator mutex that snaps the state to the target. No body was given: it does what a
// snap leaves, the state's current and target state set to the target and the seek fraction back to 0.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package transitions

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import app.work.privateMethod
import kotlin.coroutines.Continuation

class SnapToTarget(
    private val transition: Transition<*>,
    private val state: SeekableTransitionState<*>,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val seekable = state as SeekableTransitionState<Any?>
        SeekableTransitionState::class.java.getMethod("setTargetState\$animation_core", Any::class.java).invoke(seekable, target)
        SeekableTransitionState::class.java.getMethod("setCurrentState\$animation_core", Any::class.java).invoke(seekable, target)
        privateMethod(SeekableTransitionState::class.java, "setFraction").invoke(seekable, 0f)
    }
}
