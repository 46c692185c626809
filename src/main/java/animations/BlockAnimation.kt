package animations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Missing from the tree, written from its caller (GameComposables' LadderCellContent): a board block's Lottie animation
 * from a raw resource. It plays [iterations] times when [playByDefault] (else it stands on its first frame); once its
 * progress reaches [finishAt] (the block type's specificProgress; 0 = never) [onFinished] runs once.
 */
@Composable
fun BlockAnimation(
    rawRes: Int,
    modifier: Modifier,
    playByDefault: Boolean,
    iterations: Int,
    finishAt: Float,
    onFinished: () -> Unit = {},
) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val progress = animateLottieCompositionAsState(composition.value, playByDefault, iterations = iterations)
    LottieAnimation(composition.value, { progress.value }, modifier)
    val finished = remember { mutableStateOf(false) }
    if (!finished.value && finishAt > 0f && progress.value >= finishAt) {
        LaunchedEffect(Unit) { onFinished(); finished.value = true }
    }
}
