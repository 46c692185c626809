// Bridge: the frame step of androidx.compose.animation.core.InfiniteTransition's run loop (SpeechSuspendLambda kind 7
// builds it each frame with the duration scale and kind 2): the first frame starts the clock and resets the
// animations; then each frame plays them at the scaled time since the start, or skips them to their end when
// animations are off (scale 0). Its private start time and onFrame are reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Sa

import androidx.compose.animation.core.InfiniteTransition
import app.work.privateField
import app.work.privateMethod

class c_2(private val durationScale: Float, private val kind: Int, private val transition: InfiniteTransition) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val start = privateField(InfiniteTransition::class.java, "startTimeNanos")
        if (start.getLong(transition) == Long.MIN_VALUE) {
            start.setLong(transition, frameTimeNanos)
            transition.animations.forEach { it.reset() }
        }
        if (durationScale == 0f) {
            transition.animations.forEach { it.skipToEnd() }
        } else {
            val playTimeNanos = ((frameTimeNanos - start.getLong(transition)) / durationScale).toLong()
            privateMethod(InfiniteTransition::class.java, "onFrame").invoke(transition, playTimeNanos)
        }
    }
}
