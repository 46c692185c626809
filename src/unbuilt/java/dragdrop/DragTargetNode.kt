/*
 * A node in a drag-and-drop tree that keeps two links, previous and next, to other nodes and
 * forwards each drag event along them. dispatchDragLocation chooses previous and sends enter,
 * location and exit calls so that the old and new targets see matching events. dispatchDragExited
 * and onDetach clear previous. The other dispatch methods follow whichever link is set, and
 * onRemeasured stores the last measured size in timestamp.
 */
package dragdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.unit.IntSize
import app.handler.HandlerScheduler
import kotlin.jvm.internal.Ref

class DragTargetNode : Modifier.Node(), TraversableNode, LayoutAwareModifierNode {
    var previous: DragTargetNode? = null
    var next: DragTargetNode? = null
    var timestamp: IntSize = IntSize.Zero

    /**
     * Prefers previous; the drop goes to next only when previous is null, and the result is false
     * when both links are null.
     */
    fun dispatchDrop(drop: HandlerScheduler): Boolean {
        val current = previous
        if (current == null) {
            return next?.dispatchDrop(drop) ?: false
        }
        return current.dispatchDrop(drop)
    }

    /**
     * Uses the opposite order to dispatchDrop: next is tried first and previous only when next is
     * null; with both null, nothing happens.
     */
    fun dispatchDragEntered(entered: HandlerScheduler) {
        val current = next
        if (current != null) {
            current.dispatchDragEntered(entered)
        } else {
            previous?.dispatchDragEntered(entered)
        }
    }

    /**
     * Sends the exit to both links rather than one, then clears previous so that the next location
     * event starts with no current target.
     */
    fun dispatchDragExited(exited: HandlerScheduler) {
        next?.dispatchDragExited(exited)
        val oldPrevious = previous
        oldPrevious?.dispatchDragExited(exited)
        previous = null
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchDragLocation(location: HandlerScheduler) {
        val oldPrevious = previous
        val newTarget =
            if (oldPrevious != null && n1.a.f(oldPrevious, n1.c_2.L(location))) {
                oldPrevious
            } else {
                // Look in the subtree for a target at the current drag position
                val found: TraversableNode? = if (!node.isAttached) {
                    null
                } else {
                    val result = Ref.ObjectRef<Any?>()
                    // Whatever the traversal writes into result becomes the candidate; if nothing
                    // is written, the candidate is null.
                    traverseDescendants(
                        O0.M_2(result, this, location, 10) as (DragTargetNode) -> TraverseDescendantsAction
                    )
                    result.element as TraversableNode?
                }
                found as DragTargetNode?
            }
        // Four cases, traced: null to X sends enter and location to X and exit to next; X to null
        // sends enter and location to next and exit to X; X to Y sends enter and location to Y and
        // exit to X; X to X only forwards location to X, and null to null only forwards it to
        // next.
        if (newTarget != null && oldPrevious == null) {
            newTarget.dispatchDragEntered(location)
            newTarget.dispatchDragLocation(location)
            next?.dispatchDragExited(location)
        } else if (newTarget == null && oldPrevious != null) {
            next?.dispatchDragEntered(location)
            next?.dispatchDragLocation(location)
            oldPrevious.dispatchDragExited(location)
        } else if (newTarget != oldPrevious) {
            newTarget?.dispatchDragEntered(location)
            newTarget?.dispatchDragLocation(location)
            oldPrevious?.dispatchDragExited(location)
        } else if (newTarget != null) {
            newTarget.dispatchDragLocation(location)
        } else {
            next?.dispatchDragLocation(location)
        }
        // Stored after the calls, so the next location event compares against the target chosen
        // this time.
        previous = newTarget
    }

    /**
     * Same order as dispatchDragEntered: next first, and previous only when next is null.
     */
    fun dispatchDragStarted(drag: HandlerScheduler) {
        if (next == null) {
            previous?.dispatchDragStarted(drag)
        } else {
            next?.dispatchDragStarted(drag)
        }
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {}

    /**
     * Every node returns the same key, so traverseDescendants calls here and in SwitchLambda visit
     * every DragTargetNode descendant.
     */
    override val traverseKey: Any
        get() = DragTargetTraverseKey

    /**
     * timestamp holds the latest measured size and stays IntSize.Zero until the first remeasure.
     */
    override fun onRemeasured(size: IntSize) {
        timestamp = size
    }

    /**
     * Clearing both links stops a removed node from forwarding later events to the nodes it
     * pointed at.
     */
    override fun onDetach() {
        next = null
        previous = null
    }
}
