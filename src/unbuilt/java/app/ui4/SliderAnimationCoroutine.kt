package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority

internal class SliderAnimationCoroutine(
    private val owner: SliderDraggableState,
    private val startFraction: Float,
    private val endFraction: Float,
    private val durationMs: Float
) {

    suspend fun runAnimate() {
        owner.drag(MutatePriority.Default) {
            // Each animation frame is passed on as a drag delta from the previous value.
            var latest = startFraction
            // The deltas add up to endFraction - startFraction. For example, 0.2 to 0.5 drags 0.3
            // in total.
            Animatable(startFraction).animateTo(endFraction, tickAnimationSpec, durationMs) {
                dragBy(value - latest)
                latest = value
            }
        }
    }
}
