/*
 * Suspending helpers for animation: moving an offset with a tween, and emitting evenly spaced
 * progress values into a flow collector.
 */
package app.arman.game

import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import app.quiz.engine.AnimationController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal object ProgressAnimation {
    suspend fun animateOffset(
        source: AnimationController,
        target: Offset,
        index: Int,
    ) = source.offset.animateTo(
        target,
        tween(index),
    )

    // Emits progress from 0 to 1 in 50 steps spread over two seconds.
    suspend fun emitProgress(flowCollector: FlowCollector<Float>) {
        val steps = 50
        val durationMs = 2000L
        val delayMs = durationMs / steps

        // The inclusive range emits 51 values, 0, 0.02 … 1, each followed by a 40 ms wait, about
        // 2040 ms in all.
        for (i in 0..steps) {
            val progress = (i.toFloat() / steps).coerceAtMost(1f)
            flowCollector.emit(progress)
            delay(delayMs)
        }
    }
}
