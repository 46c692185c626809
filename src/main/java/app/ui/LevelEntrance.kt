/*
 * Shows a dimmed full-screen overlay with a transparent circular hole over content that slides up
 * from the bottom, and the visible flag animates both in and out. The sliding content reports its
 * position and width into three float states. Those states set the hole's center, its target
 * radius and the tap test on the overlay. Taps far enough from the hole center invoke callback.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import app.ui.actions.ContentCallback
import app.progress.ProgressStatus

/**
 * level, flow and currentLevelStatus go straight to LevelCard; startSize scales the hole radius
 * and endSize is the overlay's target alpha.
 */
@Composable
fun LevelEntrance(
    modifier: Modifier = Modifier,
    visible: Boolean,
    level: () -> Unit,
    callback: () -> Any?,
    flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
    startSize: Float = 1.5f,
    endSize: Float = 0.75f,
    currentLevelStatus: ProgressStatus
) {
    // hiddenState holds the content's top edge, lastState its horizontal center and shownState its
    // width, all in root pixels and 0 until the first layout pass.
    val shownState = remember { mutableFloatStateOf(0f) }
    val hiddenState = remember { mutableFloatStateOf(0f) }
    val lastState = remember { mutableFloatStateOf(0f) }
    val entranceTransition = updateTransition(visible, label = "EntranceTransition")
    // Recomputed only when the width changes; for a width of 400 px and startSize 1.5 the hole
    // targets a radius of 600 px.
    val effectiveCardSize = remember(shownState.floatValue) { shownState.floatValue * startSize }

    // Grows linearly from 0 to effectiveCardSize over 500 ms when visible turns true and shrinks
    // back to 0 when it turns false.
    val size by entranceTransition.animateFloat(
        transitionSpec = { tween(durationMillis = 500, easing = LinearEasing) }
    ) { if (it) effectiveCardSize else 0f }

    // Fades to endSize, 0.75 by default, in 300 ms, so the overlay darkens sooner than the hole
    // finishes widening.
    val alpha by entranceTransition.animateFloat(
        transitionSpec = { tween(durationMillis = 300) }
    ) { if (it) endSize else 0f }

    Box(modifier = modifier.fillMaxSize()) {
        // Dimmed overlay with a cut-out, only drawn while it is visible
        if (alpha > 0f && size > 0f) {
            // Composed only while alpha and size are both above 0, so once hiding finishes it
            // leaves the tree and stops catching taps.
            Canvas(
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .pointerInput(hiddenState.floatValue, lastState.floatValue, shownState.floatValue) {
                        detectTapGestures { offset ->
                            val center = Offset(lastState.floatValue, hiddenState.floatValue)
                            // A tap counts as outside when its distance from the hole center
                            // exceeds the content width; with a width of 400 px, taps within 400
                            // px of the center are ignored.
                            if ((offset - center).getDistance() > shownState.floatValue) {
                                callback.invoke()
                            }
                        }
                    }
            ) {
                // The center sits on the middle of the content's top edge.
                val center = Offset(lastState.floatValue, hiddenState.floatValue)
                drawRect(Color.Black.copy(alpha = alpha))
                // Because of the offscreen layer set above, BlendMode.Clear erases only this
                // layer's black fill, so the disc shows whatever lies beneath instead of drawing
                // black.
                drawCircle(
                    color = Color.Transparent,
                    radius = size,
                    center = center,
                    blendMode = BlendMode.Clear
                )
            }
        }

        // Slides the content in from below by its own height and back out the same way, and
        // reports its bounds after each layout so the overlay follows it.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .onGloballyPositioned { coordinates ->
                    // Remember where the content sits so the overlay can follow it
                    val bounds = coordinates.boundsInRoot()
                    hiddenState.floatValue = bounds.top
                    lastState.floatValue = bounds.center.x
                    shownState.floatValue = bounds.width
                },
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            LevelCard(level = level, flow = flow, currentLevelStatus = currentLevelStatus)
        }
    }
}
