/*
 * Packs many small callbacks into one Function1 class. The constructor fixes a kind number and two
 * captured values, and invoke casts those values and its argument to the types that kind expects,
 * then acts on them. Kind 11 passes matching items on to another DispatchLambda, so instances can
 * be chained. Only kind 0 returns something other than Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.actions2

import app.calendar.CalendarClickableItem
import app.calendar.ChainViewModel
import app.ui.compose.Disposer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.foundation.gestures.DragScope
import calendar.model.ShowingCalendarItem
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import app.coroutine5.Controller
import kotlin.math.roundToInt
import androidx.compose.foundation.gestures.Orientation
import androidx.navigation.NavController
import app.sound.SoundEffect
import app.sound.SoundViewModel
import androidx.compose.ui.geometry.Offset
import app.util.begin
import calendar.state.ItemType
import kotlinx.coroutines.android.HandlerContext as HandlerHolder
import java.lang.Runnable as ExpiryRunnable
import androidx.compose.ui.graphics.Path as Painter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline.Generic as RectShape
import androidx.compose.foundation.interaction.MutableInteractionSource as SelectionListener
import androidx.compose.foundation.interaction.Interaction as SelectionEvent
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope as PlaceableScope
import androidx.compose.foundation.gestures.ContentInViewNode.Request as Reminder
import androidx.compose.foundation.gestures.DraggableNode as DragState
import androidx.compose.foundation.gestures.DragEvent.DragDelta as DragVelocity
import androidx.compose.foundation.gestures.NestedScrollScope as FlowEvent
import androidx.compose.foundation.gestures.ScrollingLogic as DragParams
import androidx.compose.runtime.MutableFloatState as FlowState

/** Runs one of several small callbacks, chosen by [kind], on [ctx], [target] and the argument. */
class DispatchLambda (val kind: Int,
                  val ctx: Any?,
                  val target: Any?
) : Function1<Any?, Any?> {
    /**
     * Each branch casts ctx, target and p without checking, so a kind paired with the wrong types
     * throws ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Kinds 0 through 11 have their own branches, and any other value, including a negative
        // one, falls to the else branch.
        when (kind) {
            0 -> {
                // Adds the item to the owner's list and returns a Disposer built from 14, the
                // owner and the item. This is the only branch that returns early.
                val owner = ctx as ApiErrorUpdate
                val list = owner.items
                val item = target as ErrorItem
                list.add(item)
                return Disposer(14, owner, item)
            }
            1 -> {
                val cancel = ctx as HandlerHolder
                val run = target as ExpiryRunnable
                // Removes this exact Runnable from the handler's queue. p is ignored.
                cancel.handler.removeCallbacks(run)
            }
            2 -> {
                val painter = ctx as Painter
                val gradient = target as Brush
                val scope = p as ContentDrawScope
                // begin is called on the draw scope before the path is drawn with the brush.
                scope.begin()
                PainterDrawer.draw(scope, painter, gradient)
            }
            3 -> {
                val paint = ctx as RectShape
                val brush = target as Brush
                val canvas = p as ContentDrawScope
                canvas.begin()
                // Works the same as kind 2, except that the path comes from the outline's painter.
                PainterDrawer.draw(canvas, paint.painter, brush)
            }
            4 -> {
                val selection = ctx as SelectionListener
                val event = target as SelectionEvent
                selection.onSlideEvent(event)
            }
            5 -> {
                val owner = ctx as Placeable
                // target!! throws if target is null.
                val canvas = MarqueePlacement(target!!)
                val dimensions = p as PlaceableScope
                // Shifts the content left by offset times zoom. An offset of 10 with a zoom of 1.5
                // gives x = -15, and a result of -2.3 rounds to -2. y is always 0.
                val x = -canvas.offset.value * canvas.zoom()
                dimensions.placeRelative(owner, x.roundToInt(), 0)
            }
            6 -> {
                val bin = ctx as BringIntoViewRequestPriorityQueue
                val reminder = target as Reminder
                bin.requests.remove(reminder)
            }
            7 -> {
                val layoutState = ctx as DragScope
                val data = target as DragState
                val delta = p as DragVelocity
                // The reversed flag multiplies by -1f, so a reversed drag reports the opposite
                // sign.
                val place = Offset.scale(
                    delta.mainAxisVelocity,
                    if (data.reversed) -1f else 1f)
                // The two axis values are packed as float bits in one long
                val position = if (data.orientation == Orientation.Vertical) place and 0xffffffffL else place shr 32
                // Vertical takes the low 32 bits and any other orientation takes the high 32 bits.
                // Those bits are then read back as a Float for onProgress.
                layoutState.onProgress(Float.fromBits(position.toInt()))
            }
            8 -> {
                val disk = ctx as FlowEvent
                val owner = target as DragParams
                val drag = p as DragVelocity
                // Emits with 1 as the first argument. Orientation changes only the last argument
                // to Offset.compute: 1 for Horizontal and 2 otherwise.
                disk.emit(1,
                    if (owner.orientation == Orientation.Horizontal) Offset.compute(
                        0f,
                        drag.mainAxisVelocity,
                        1)
                    else Offset.compute(0f,
                        drag.mainAxisVelocity, 2))
            }
            9 -> {
                val date = ctx as FlowState
                val event = target as (Float) -> Unit
                // Only checks that p is a Long, and its value is not used.
                p as Long
                val v = date.value
                // The state is cleared before the callback, so a value of 3.5 is handed to event
                // once and the state is left at 0.
                date.value = 0f
                event.invoke(v)
            }
            10 -> {
                val viewModel = ctx as SoundViewModel
                val navigationHandler = target as NavController
                val action = p as SoundAction
                val soundHandler = viewModel.sfxManager
                // Picks the sound by action, and the back-stack pop after it runs for both
                // actions.
                when (action) {
                    SoundAction.CONSUME -> soundHandler.playSound(SoundEffect.ARMAN_CONSUME_TRANSLATE)
                    SoundAction.TEXT -> soundHandler.playSound(SoundEffect.ARMAN_CONSUME_HINT)
                }
                navigationHandler.popBackStack()
            }
            11 -> {
                val nodes = ctx as ArrayList<*>
                val owner = target as DispatchLambda
                val fn = p as Offset
                for (index in 0 until nodes.size) {
                    val node = nodes[index] as CalendarClickableItem
                    // Only nodes whose accepted matcher matches the Offset's kind are passed to
                    // owner. Each match triggers a separate call, so one offset can fire several
                    // items.
                    if (node.accepted.matches(fn.kind))
                        owner.invoke(node.showingCalendarItem)
                }
            }
            else -> {
                val editor = ctx as ChainViewModel
                val manager = target as NavController
                val item = p as ShowingCalendarItem
                // Stores a copy of the item, with its itemInfo also copied, before navigating.
                editor.calendarManager.updateFilterState {
                    item.copy(itemInfo = item.itemInfo.copy())
                }

                // SURVIVAL items go to the chain_repair route, and every other type goes to
                // chain_calendar_item.
                if (item.itemInfo.type == ItemType.SURVIVAL)
                    manager.navigate("chain_repair")
                else manager.navigate("chain_calendar_item")
            }
        }
        return Unit
    }
}
