/*
 * Plays a Lottie composition on the given animatable. Kind 1 plays a single pass that continues
 * from the previous animation, and every other kind loops for Int.MAX_VALUE iterations.
 */
package app.ui6

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult

suspend fun ItemLoadCoroutine(kind: Int, animatable: LottieAnimatable, compositionResult: LottieCompositionResult) {
    when (kind) {
        0 -> {
            animatable.animate(compositionResult.value, iterations = Int.MAX_VALUE)
        }
        1 -> {
            animatable.animate(compositionResult.value, iterations = 1, continueFromPreviousAnimate = true)
        }
        else -> {
            animatable.animate(compositionResult.value, iterations = Int.MAX_VALUE)
        }
    }
}
