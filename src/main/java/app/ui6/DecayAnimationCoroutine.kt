/*
 * Finishes a fling by predicting where a decay from the current value and velocity stops, then
 * animating there snapped to the step grid. It reports stepCount minus the whole steps covered,
 * then resets the animatable to 0.
 */
package app.ui6

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay

suspend fun decayAnimationCoroutine(
    animatable: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    onStep: (Int) -> Unit,
    stepSize: Float,
    stepCount: Int
) {
    val decay = exponentialDecay<Float>(frictionMultiplier = 20f)
    val snapToStep = StepSnapper(1, stepSize)
    val target = decay.calculateTargetValue(animatable.value, velocity)
    val result = animatable.animateTo(snapToStep(target), initialVelocity = velocity)
    // number of whole steps covered by the fling
    val totalNum = (result.endState.value / stepSize).toInt()
    // For example, stepCount 10, stepSize 50 and an end value of 100 give 2 steps and onStep(8).
    val numerator = stepCount - totalNum
    onStep(numerator)
    animatable.snapTo(0f)
}
