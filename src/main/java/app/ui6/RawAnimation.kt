/*
 * Plays a Lottie animation loaded from a raw resource and loops it without end, drawing nothing
 * until the composition has loaded.
 */
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** A Lottie animation from a raw resource, playing in a loop. */
@Composable
fun RawAnimation(rawRes: Int, modifier: Modifier = Modifier) {
    // The composition is remembered for this resource id, and its value stays null while it loads.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // IterateForever restarts the animation each time it ends.
    LottieAnimation(composition.value, modifier, iterations = LottieConstants.IterateForever)
}
