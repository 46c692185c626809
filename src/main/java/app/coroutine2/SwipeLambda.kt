/*
 * Serves as a one-argument callback for three Compose uses, chosen by mode: an offset read from an
 * Animatable, a bottom border drawn under content, and a frame callback that drives a Transition.
 * The secondary constructor picks the border mode. The file-level suppression lets the frame
 * branch reach members of Transition that are not public. Only mode 0 returns a value other than
 * Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.coroutine2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToLong

class SwipeLambda(private val amount: Float, private val mode: Int, private val target: Any) : (Any) -> Any {

    constructor(amount: Float, border: BorderStroke) : this(amount, 1, border)

    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                // Current animated position, moved left by amount.
                @Suppress("UNCHECKED_CAST")
                val animatable = target as Animatable<Offset, AnimationVector2D>
                val x = animatable.value.x.toInt()
                val y = animatable.value.y.toInt()
                // toInt truncates both values, so x 10.7 with amount 3.9 gives 10 - 3 = 7.
                return IntOffset(x - amount.toInt(), y)
            }

            1 -> {
                // Draws the content, then a line of width amount along the bottom edge.
                val border = target as BorderStroke
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                if (Dp(amount) != 0.dp) {
                    val strokeWidth = scope.density * amount
                    // Placing the centre half a stroke above the bottom keeps the line inside the
                    // bounds. With density 2 and amount 1 the stroke is 2 px wide and centred at
                    // height - 1.
                    val y = scope.size.height - strokeWidth / 2
                    scope.drawLine(
                        border.brush,
                        Offset(0f, y),
                        Offset(scope.size.width, y),
                        strokeWidth
                    )
                }
            }

            else -> {
                // Frame callback that advances the transition's play time, scaled by amount.
                val transition = target as Transition<*>
                val frameTimeNanos = p1 as Long
                // Frames that arrive while the transition is seeking are ignored.
                if (!transition.isSeeking) {
                    // Long.MIN_VALUE marks an unset start, so the first frame becomes time zero
                    // and also marks the transition as running.
                    if (transition.startTimeNanos == Long.MIN_VALUE) {
                        transition.startTimeNanos = frameTimeNanos
                        transition.transitionState.isRunning = true
                    }
                    var playTimeNanos = frameTimeNanos - transition.startTimeNanos
                    if (amount != 0f) {
                        // Elapsed time is divided by amount, so 1,000,000 ns with amount 2 becomes
                        // 500,000 ns. With amount 0 the division is skipped, since it would give
                        // infinity.
                        playTimeNanos = (playTimeNanos / amount.toDouble()).roundToLong()
                    }
                    transition.playTimeNanos = playTimeNanos
                    transition.onFrame(playTimeNanos, amount == 0f)
                }
            }
        }
        return Unit
    }
}
