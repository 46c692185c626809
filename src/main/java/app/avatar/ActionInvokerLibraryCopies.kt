@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.avatar

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.gestures.ContentInViewNode.Request

// The library code ActionInvoker's kind 6 held as an inlined copy, kept here unchanged (library internals are
// never built): the bring-into-view animation step of foundation's ContentInViewNode (resume the requests now in view,
// stop tracking a focused child in view, recompute the scroll delta). Kind 6 now runs the library's own lambda.
private abstract class ActionInvokerLibraryCopies {
    abstract val first: Any
    abstract val second: Any
    abstract val third: Any

    fun kind6() {
                val node = first as androidx.compose.foundation.gestures.ContentInViewNode
                val animationState = second as UpdatableAnimationState
                val spec = third as BringIntoViewSpec
                val requestQueue = node.s
                // Resume and drop requests from the end while their bounds are gone or fully visible
                while (true) {
                    val requests = requestQueue.a
                    var size = requests.c
                    if (size == 0) break
                    if (size == 0) throw NoSuchElementException("MutableVector is empty.")
                    size--
                    val bounds = (requests.a[size] as Request).a.invoke() as Rect?
                    if (if (bounds == null) false else !node.H0(bounds, node.w)) break
                    val remaining = requestQueue.a
                    (remaining.l(remaining.c - 1) as Request).b.g(Unit)
                }
                // u is cleared only when G0 returns bounds that also pass H0.
                if (node.u) {
                    val focusedBounds = node.G0()
                    if (focusedBounds != null && node.H0(focusedBounds, node.w)) {
                        node.u = false
                    }
                }
                // Recomputed after the queue has been drained above.
                animationState.e = calculateScrollDelta(node, spec)
    }
}
