/*
 * Draws a badge whose coloured circle swells and shrinks forever, with an optional Lottie
 * animation behind the caller's content and an optional label below. PulsingBadgeContent holds the
 * drawing values and runs as a Box content lambda. PulsingBadgeRestarter holds the same values
 * plus the modifier and flag words and passes them back to pulsingBadge. Neither class keeps
 * mutable fields, so every run rebuilds the badge from the values it was built with.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// The pulsing badge's content and restart lambdas (ComposeUtils.pulsingBadge composes the first in its Box and restarts
// through the second), written from their constructions.
package badge

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The badge: [content] over a [glowColor] circle of [size] dp that pulses between [minScale] and [maxScale], the
 * animation [animationRes] (when given) behind it, and the label [labelRes] (when given) [labelSpacing] dp under it.
 */
class PulsingBadgeContent(
    private val minScale: Float, private val maxScale: Float, private val size: Float, private val labelColor: Long,
    private val glowColor: Long, private val labelSpacing: Float, private val labelRes: Int?, private val animationRes: Int?,
    private val content: ComposableLambda,
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * The scope and incoming flags go unused; the body runs with the given composer and flags 0.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Badge() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Badge() {
        // Remembered, so the pulse keeps running across recompositions instead of restarting.
        val transition = rememberInfiniteTransition()
        // Each half-cycle lasts 800 ms and then reverses: with 0.9 and 1.1 the circle grows for
        // 800 ms, then shrinks, a 1600 ms pulse.
        val scale by transition.animateFloat(minScale, maxScale, infiniteRepeatable(tween(800), RepeatMode.Reverse))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Scale comes after size, so the drawing pulses while the layout slot stays size dp;
            // glowColor is Compose's packed colour value, not ARGB.
            Box(
                Modifier.size(size.dp).scale(scale).background(Color(glowColor.toULong()), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Composed before content, so the caller's content draws over the animation.
                if (animationRes != null) {
                    // composition.value stays null until the raw resource is parsed, and that null
                    // is passed on unchanged.
                    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
                    LottieAnimation(composition.value, Modifier.size(size.dp), iterations = LottieConstants.IterateForever)
                }
                // The content receives this BoxScope, so it can align itself inside the circle.
                @Suppress("UNCHECKED_CAST")
                content.invoke(this, currentComposer, 0)
            }
            // With no labelRes, neither spacer nor text is composed.
            if (labelRes != null) {
                Spacer(Modifier.height(labelSpacing.dp))
                Text(stringResource(labelRes), color = Color(labelColor.toULong()))
            }
        }
    }
}

/** Recomposes the pulsing badge with the values it last composed with. */
class PulsingBadgeRestarter(
    private val modifier: Modifier, private val minScale: Float, private val maxScale: Float, private val size: Float,
    private val animationRes: Int?, private val labelRes: Int?, private val labelSpacing: Float, private val labelColor: Long,
    private val glowColor: Long, private val content: ComposableLambda, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting the low bit of the saved flags forces the restarted call to recompose instead of
     * skipping; force is ignored.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Arguments follow pulsingBadge's parameter order; swapping two Int? or Long values would
        // still compile.
        app.compose.util.ComposeUtils.pulsingBadge(
            modifier, minScale, maxScale, size, animationRes, labelRes, labelSpacing, labelColor, glowColor, content, composer,
            updateChangedFlags(changed or 1), defaults,
        )
    }
}
