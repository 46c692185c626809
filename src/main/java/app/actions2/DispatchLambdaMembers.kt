// Bridge: the members app.actions2.DispatchLambda reads under the names its kinds use. Kinds 1-9 are library lambdas
// (coroutines' handler delay cancel, foundation's border drawing, focus interaction emit, marquee placement,
// bring-into-view queue, draggable and scrollable drag steps, a frame step); private library state by java reflection.
// Kinds 11 and the last: the calendar (a tap on an item's area; the chain's filter item).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.actions2

import android.os.Handler
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.calendar.CalendarClickableItem
import app.work.privateFieldValue
import calendar.model.CalendarItemInfo
import kotlinx.coroutines.android.HandlerContext
import kotlin.math.sign

internal val HandlerContext.handler: Handler get() = privateFieldValue(HandlerContext::class.java, "handler")

/** The border's path (an Outline.Generic's), drawn with the border's brush over the content. */
internal val Outline.Generic.painter: Path get() = path

internal object PainterDrawer {
    fun draw(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)
}

internal fun MutableInteractionSource.onSlideEvent(interaction: Interaction) = tryEmit(interaction)

/**
 * Foundation's marquee node (private to its file) as kind 5 places its content: its scroll offset and its direction
 * (the velocity's sign, mirrored right-to-left).
 */
internal class MarqueePlacement(private val node: Any) {
    private val nodeClass = Class.forName("androidx.compose.foundation.MarqueeModifierNode")

    val offset: androidx.compose.animation.core.Animatable<Float, *> get() = node.privateFieldValue(nodeClass, "offset")

    fun zoom(): Float = sign(node.privateFieldValue<Float>(nodeClass, "velocity")) *
        (if ((node as DelegatableNode).requireLayoutDirection() == LayoutDirection.Rtl) -1f else 1f)
}

internal fun Placeable.PlacementScope.placeRelative(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

internal val BringIntoViewRequestPriorityQueue.requests: MutableVector<ContentInViewNode.Request>
    get() = privateFieldValue(BringIntoViewRequestPriorityQueue::class.java, "requests")

internal fun DragScope.onProgress(pixels: Float) = dragBy(pixels)
internal val DraggableNode.reversed: Boolean get() = privateFieldValue(DraggableNode::class.java, "reverseDirection")
internal val DraggableNode.orientation: Orientation get() = privateFieldValue(DraggableNode::class.java, "orientation")
internal val ScrollingLogic.orientation: Orientation get() = privateFieldValue(ScrollingLogic::class.java, "orientation")
internal val DragEvent.DragDelta.mainAxisVelocity: Long get() = delta.packedValue

/** A packed offset scaled by [factor]. */
internal fun Offset.Companion.scale(packed: Long, factor: Float): Long = (Offset(packed) * factor).packedValue

/** Offset.copy with a default mask: a set bit keeps that axis (0 x, 1 y) of [packed], the other becomes [value]. */
internal fun Offset.Companion.compute(value: Float, packed: Long, mask: Int): Long {
    val offset = Offset(packed)
    return Offset(if (mask and 1 != 0) offset.x else value, if (mask and 2 != 0) offset.y else value).packedValue
}

/** The scroll step of a drag: the single-axis delta scrolled with overscroll from [source] (1 user input). */
internal fun NestedScrollScope.emit(source: Int, packed: Long) = scrollByWithOverscroll(Offset(packed), NestedScrollSource(source))

/** A tap at an offset hits an item whose area contains it. */
internal val CalendarClickableItem.accepted: Rect get() = point
internal fun Rect.matches(offset: Offset) = contains(offset)
internal val Offset.kind: Offset get() = this

internal val CalendarItemInfo.type get() = itemType
