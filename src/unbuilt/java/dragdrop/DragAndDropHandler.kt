/*
 * Routes Android drag events from a View into a tree of DragTargetNode objects rooted at root. On
 * a drag start it traverses the tree with LevelObserverJob and then notifies every node in
 * dragTargets. Location, enter, exit and drop events go straight to the root, which forwards them
 * along its links. On a drag end a traversal clears the links and dragTargets is emptied. Each
 * platform event is wrapped once in a HandlerScheduler, so every node receives the same object.
 */
package dragdrop

import android.view.DragEvent
import android.view.View
import androidx.collection.ArraySet
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.unit.IntSize
import app.handler.HandlerScheduler
import app.purchase.LevelObserverJob
import kotlin.jvm.internal.Ref

class DragAndDropHandler : View.OnDragListener, DragAndDropManager {
    val root: DragTargetNode = DragTargetNode().also {
        it.timestamp = IntSize.Zero
    }
    val dragTargets: ArraySet<DragTargetNode> = ArraySet()
    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    @Suppress("UNCHECKED_CAST")
    override fun onDrag(v: View?, event: DragEvent): Boolean {
        // Wraps the platform event for dispatch through the node tree
        val dragEvent = HandlerScheduler(event, 9)
        val current = root
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // The traversal job writes into this shared flag, and its value afterwards becomes
                // the return value, which tells the platform whether this view keeps receiving
                // events for the drag.
                val eligible = Ref.BooleanRef()
                val job = LevelObserverJob(dragEvent, current, eligible)
                // The root is checked first; the descendants are visited only if the job returns
                // ContinueTraversal for the root, so any other result leaves the whole tree
                // unvisited.
                if (job(current) == TraverseDescendantsAction.ContinueTraversal) {
                    current.traverseDescendants(job as (DragTargetNode) -> TraverseDescendantsAction)
                }
                val accepted = eligible.element
                // Every target in dragTargets is notified after the traversal, whatever the
                // traversal wrote into eligible.
                for (target in dragTargets) {
                    target.dispatchDragStarted(dragEvent)
                }
                accepted
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                current.dispatchDragLocation(dragEvent)
                // Location, enter and exit events return false; only ACTION_DROP returns the
                // node's result, which the platform reports as the outcome of the drop.
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                current.dispatchDragExited(dragEvent)
                false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                current.dispatchDragEntered(dragEvent)
                false
            }

            DragEvent.ACTION_DROP -> {
                current.dispatchDrop(dragEvent)
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                // Kind 0 of SwitchLambda clears next and previous on each attached node and
                // follows next links recursively, so no link from this drag carries into the next
                // one.
                val reset = SwitchLambda(dragEvent, 0)
                if (reset(current) == TraverseDescendantsAction.ContinueTraversal) {
                    current.traverseDescendants(reset as (DragTargetNode) -> TraverseDescendantsAction)
                }
                // Emptied after the reset, so the next ACTION_DRAG_STARTED begins with no targets
                // left over from this drag.
                dragTargets.clear()
                false
            }

            else -> false
        }
    }
}
