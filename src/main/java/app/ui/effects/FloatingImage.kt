/*
 * Draws an image at a fixed offset that drifts sideways and back without end. The lowered entry
 * runs a composable body on the caller's composer. The body drives an infinite transition whose
 * progress sweeps from 0 to 1 and then reverses, and it scales spec.driftPx by that progress into
 * a graphics-layer translation.
 */
package app.ui.effects

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import app.ui.compose3.FloatingImageSpec

/**
 * Lowered composable (callers pass composer and changed): draws spec's image at its resting
 * position and lets it drift back and forth by spec.driftPx, kept within maxWidthPx.
 */
fun FloatingImage(spec: FloatingImageSpec, maxWidthPx: Float, composer: Composer, changed: Int) {
    // The body is a composable lambda, cast to its (Composer, Int) form so that it runs on the
    // composer passed in.
    val content: @Composable () -> Unit = { FloatingImageBody(spec, maxWidthPx) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun FloatingImageBody(spec: FloatingImageSpec, maxWidthPx: Float) {
    val transition = rememberInfiniteTransition(label = "floatingImage")
    // A cycleSeconds of 1.5 gives a 1500 ms leg, and zero or less is raised to 1 ms; delaySeconds
    // offsets only the first start.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween((spec.cycleSeconds * 1000).toInt().coerceAtLeast(1), easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset((spec.delaySeconds * 1000).toInt()),
        ),
        label = "floatingImageProgress",
    )
    Image(
        painter = painterResource(spec.imageRes),
        contentDescription = null,
        modifier = Modifier
            .offset(x = spec.x.dp, y = spec.y.dp)
            .graphicsLayer {
                // A width of zero or less turns the clamp off; with driftPx 40 and progress 0.5
                // the shift is 20 px.
                val limit = if (maxWidthPx > 0f) maxWidthPx else Float.MAX_VALUE
                translationX = (spec.driftPx * progress).coerceIn(-limit, limit)
            }
            .alpha(spec.alpha),
    )
}
