/*
 * Composes a horizontal slider inside a BoxWithConstraints scope. The track is measured in pixels
 * and inset by the thumb radius on each side, and the thumb position is kept as a raw pixel offset
 * that drag, tap and gesture-end callbacks all share. Those callbacks read the bounds through Ref
 * holders, so they see the values computed in the current composition. Finally the value's
 * fraction of the range and the track width are passed to sliderImpl together with the tap and
 * drag modifiers.
 */
package app.ui4

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import app.actions2.SliderStateLambda
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

private class SliderContent(
    private val range: ClosedFloatingPointRange<Float>,
    private val value: Float,
    private val ticks: List<Float>,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val colors: SliderColors,
    private val sliderState: State<(Float) -> Unit>
) {

    @Composable
    operator fun invoke(columnScope: BoxWithConstraintsScope) {
        val start = range.start
        val end = range.endInclusive
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val widthPx = columnScope.constraints.maxWidth.toFloat()
        // Track bounds in pixels, shared with the drag callbacks.
        val maxPx = Ref.FloatRef()
        val minPx = Ref.FloatRef()
        val density = LocalDensity.current
        // minPx never exceeds maxPx, even on narrow widths: width 300 with radius 10 gives
        // 10..290, while width 15 gives 5..5.
        maxPx.element = max(widthPx - with(density) { thumbRadius.toPx() }, 0.0f)
        minPx.element = min(with(density) { thumbRadius.toPx() }, maxPx.element)
        val coroutineScope = rememberCoroutineScope()
        // This remember has no keys, so the initial thumb position is computed only on first
        // composition.
        val rawOffset = remember {
            val span = end - start
            // A zero-width range maps to the start, and the fraction is clamped: range 0..10,
            // value 2.5 gives 0.25, which maps to lerp(10, 290, 0.25) = 80 px.
            val fraction = (if (span == 0.0f) 0.0f else (value - start) / span).coerceIn(0.0f, 1.0f)
            mutableFloatStateOf(lerp(minPx.element, maxPx.element, fraction))
        }
        val pressOffset = remember { mutableFloatStateOf(0.0f) }
        // The draggable state is rebuilt whenever the track bounds or the range change.
        val draggableState = remember(minPx.element, maxPx.element, range) {
            SliderDraggableState(SliderStateLambda(rawOffset, pressOffset, minPx, maxPx, sliderState, range, 3))
        }
        val scaleToValue = remember(range, minPx.element, maxPx.element) {
            RangeScaler(range, minPx, maxPx)
        }
        correctValueSideEffect(scaleToValue, range, minPx.element..maxPx.element, rawOffset, value)
        // rememberUpdatedState lets the remembered drag-stopped callback always read the latest
        // gesture-end action.
        val gestureEndAction = rememberUpdatedState(
            remember(ticks, minPx.element, maxPx.element, coroutineScope, draggableState, null) {
                SliderStateLambda(rawOffset, ticks, minPx, maxPx, coroutineScope, draggableState, 4)
            }
        )
        val tapModifier = Modifier.sliderTapModifier(
            enabled,
            draggableState,
            interactionSource,
            colors,
            isRtl,
            pressOffset,
            rawOffset,
            gestureEndAction
        )
        // While a drag or animation already holds the state, a new gesture starts at once instead
        // of waiting for touch slop.
        val startDragImmediately = draggableState.isDragging
        val onDragStopped = remember(gestureEndAction) { DragStoppedLambda(gestureEndAction, null) }
        val coercedValue = value.coerceIn(start, end)
        val span = end - start
        // Drawing uses the value coerced into the range, so an out-of-range value is shown at the
        // nearer end.
        val fraction = (if (span == 0.0f) 0.0f else (coercedValue - start) / span).coerceIn(0.0f, 1.0f)
        val trackWidth = maxPx.element - minPx.element
        // Drag deltas are reversed in right-to-left layouts so the thumb follows the finger.
        sliderImpl(
            enabled,
            fraction,
            ticks,
            colors,
            trackWidth,
            interactionSource,
            tapModifier.draggable(
                state = draggableState,
                orientation = Orientation.Horizontal,
                enabled = enabled,
                interactionSource = interactionSource,
                startDragImmediately = startDragImmediately,
                onDragStopped = onDragStopped,
                reverseDirection = isRtl
            )
        )
    }
}
