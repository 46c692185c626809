/*
 * Returns 0 when caseIndex is 0 or useProgress is false, otherwise the animation state's current
 * value as a Float. caseIndex is tested first.
 */
package app.ui6

import com.airbnb.lottie.compose.LottieAnimationState

class ProgressAlphaLambda( val caseIndex: Int,
                            val useProgress: Boolean,
                            val progressDelegate: LottieAnimationState
) : () -> Float {

    override fun invoke(): Float {

        return when {
            (caseIndex == 0) -> {0f
            }

            (useProgress == false) -> {
                0.0F
            }

            else
            -> {
                (progressDelegate.value as Number).toFloat()}
        }

    }

}
