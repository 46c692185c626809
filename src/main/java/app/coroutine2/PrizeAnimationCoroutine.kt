/*
 * Jumps an Offset animation to startValue, moves it to endValue over 800 ms with the theme easing,
 * then calls onComplete.
 */
package app.coroutine2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import app.actions2.ThemeDefaults

class PrizeAnimationCoroutine(
    private val animatedValue: Animatable<Offset, AnimationVector2D>,
    private val startValue: Offset,
    private val endValue: Offset,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        val spec = tween<Offset>(800, easing = ThemeDefaults.EASING)

        animatedValue.snapTo(startValue)

        animatedValue.animateTo(
            targetValue = endValue,
            animationSpec = spec
        )

        // Reached only when the animation finishes. If it is interrupted, animateTo throws
        // CancellationException and onComplete is skipped.
        onComplete()
    }
}
