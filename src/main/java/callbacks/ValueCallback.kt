// Merged lambda (written from its caller, WorkerCoroutine kind 27, an infinite transition's frame loop): kind 20 is the
// frame callback. It restarts the play time (and resets the animations) on the first frame or when the duration scale
// changed, skips the animations to their end while animations are off (scale 0), and otherwise plays the frame at the
// scaled play time; a tooling override of the time wins over the frame time. The transition's private start time and
// onFrame are reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package callbacks

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ValueCallback(
    private val toolingOverride: Any?,
    private val transition: Any?,
    private val durationScale: Ref.FloatRef,
    private val scope: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Long) -> Unit {

    private fun startField() =
        InfiniteTransition::class.java.getDeclaredField("startTimeNanos").apply { isAccessible = true }

    override fun invoke(frameTimeNanos: Long) {
        val infinite = transition as InfiniteTransition
        val now = (toolingOverride as State<State<Long>?>).value?.value ?: frameTimeNanos
        val scale = (scope as CoroutineScope).coroutineContext.durationScale
        if (startField().getLong(infinite) == AnimationConstants.UnspecifiedTime || durationScale.element != scale) {
            startField().setLong(infinite, frameTimeNanos)
            infinite.animations.forEach { it.reset() }
            durationScale.element = scale
        }
        if (durationScale.element == 0f) {
            infinite.animations.forEach { it.skipToEnd() }
        } else {
            val playTimeNanos = ((now - startField().getLong(infinite)) / durationScale.element).toLong()
            InfiniteTransition::class.java.getDeclaredMethod("onFrame", Long::class.java).apply { isAccessible = true }
                .invoke(infinite, playTimeNanos)
        }
    }
}
