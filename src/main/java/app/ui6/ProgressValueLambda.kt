/*
 * Yields the Lottie state's value as a Float when useProgress is true, else the fixed
 * fallbackValue.
 */
package app.ui6

import com.airbnb.lottie.compose.LottieAnimationState

class ProgressValueLambda(
    val useProgress: Boolean,
    val fallbackValue: Float,
    val progressDelegate: LottieAnimationState
) : () -> Float {

    override fun invoke(): Float =
        if (useProgress) (progressDelegate.value as Number).toFloat() else fallbackValue

}
