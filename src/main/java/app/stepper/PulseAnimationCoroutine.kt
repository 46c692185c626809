/*
 * Runs a colour pulse on a shared Animatable. When enabled, it alternates between the target and
 * start colours; when disabled, it returns at once without touching the animation.
 */
package app.stepper

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

class PulseAnimationCoroutine(
    val enabled: Boolean,
    val flashColor: Animatable<Color, AnimationVector4D>,
    val fromColor: Color,
    val toColor: Color
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            return
        }
        // Flash to the target colour and back three times, then settle on the start colour
        for (i in 0 until 3) {
            // Each animateTo suspends until its leg finishes, so one cycle takes 600 ms and the
            // three cycles take 1800 ms before the final step.
            flashColor.animateTo(toColor, tween(300))
            flashColor.animateTo(fromColor, tween(300))
        }
        // The value is already fromColor after the loop, so this 200 ms step ends where it starts,
        // and a full pulse lasts about 2000 ms.
        flashColor.animateTo(fromColor, tween(200))
    }
}
