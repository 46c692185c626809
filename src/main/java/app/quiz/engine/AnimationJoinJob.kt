/*
 * Runs the controller's scale and offset animations concurrently over the same duration and
 * suspends until both finish.
 */
package app.quiz.engine

import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class AnimationJoinJob(
    val animController: AnimationController,
    val zoomLevel: Float,
    val durationMillis: Int,
    val targetOffset: Offset
) {
    suspend fun run() {
        // coroutineScope binds both children to run, so failure or cancellation in one cancels the
        // other.
        coroutineScope {
            val scaleJob = async { ScaleAnimationJob(animController, zoomLevel, durationMillis).run() }
            val offsetJob = async {
                animController.offset.animateTo(targetOffset, tween(durationMillis))
            }
            awaitAll(scaleJob, offsetJob)
        }
    }
}
