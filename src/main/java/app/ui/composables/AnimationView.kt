// Missing from the tree, written from its caller (app.ui.IdleAnimationContent, the Arman map's idle character): a Lottie
// animation read from a downloaded file. Guess: the last argument asks for a single play; false loops it.
package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** The Lottie file at [path] (nothing while [path] is null or unreadable), looping unless [playOnce]. */
@Composable
fun AnimationView(modifier: Modifier, path: String?, playOnce: Boolean) {
    if (path == null) return
    val composition = rememberLottieComposition(LottieCompositionSpec.File(path))
    LottieAnimation(composition.value, modifier, iterations = if (playOnce) 1 else LottieConstants.IterateForever)
}
