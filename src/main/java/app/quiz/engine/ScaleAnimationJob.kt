/*
 * Animates the controller's scale to zoomLevel with a tween lasting durationMillis, suspending
 * until it ends or is cancelled.
 */
package app.quiz.engine

import androidx.compose.animation.core.tween

class ScaleAnimationJob(
    val animController: AnimationController,
    val zoomLevel: Float,
    val durationMillis: Int,
) {
    suspend fun run() {
        animController.scale.animateTo(
            targetValue = zoomLevel,
            animationSpec = tween(durationMillis)
        )
    }
}
