/*
 * Holds the shared scale and offset animation state for zooming onto a point. animateOffset jumps
 * there at once, while updateBusy animates there through AnimationJoinJob and raises busy until it
 * ends.
 */
package app.quiz.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AnimationController {

    val scale = Animatable(1f)
    val offset = Animatable(Offset.Zero, Offset.VectorConverter)

    private val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()

    suspend fun animateOffset(startPos: Offset, targetZoom: Float, contentSize: IntSize) {
        // Moves the zoomed start position to the center of the content
        val translationToCenter = Offset(contentSize.width / 2f, contentSize.height / 2f)
        // Example: 1000x800 content with startPos (100, 50) and zoom 2 gives (500, 400) - (200,
        // 100) = (300, 300).
        val targetOffset = translationToCenter - startPos * targetZoom

        scale.snapTo(targetZoom)
        offset.snapTo(targetOffset)
    }

    suspend fun updateBusy(startPos: Offset, targetZoom: Float, contentSize: IntSize, duration: Int) {
        _busy.update { true }
        try {
            val targetOffset = Offset(contentSize.width / 2f, contentSize.height / 2f) - startPos * targetZoom
            AnimationJoinJob(this, targetZoom, duration, targetOffset).run()
        } finally {
            // Cleared in finally so busy returns to false even when the animation is cancelled or
            // throws.
            _busy.update { false }
        }
    }
}
