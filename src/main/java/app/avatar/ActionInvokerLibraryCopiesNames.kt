// Bridge: foundation's ContentInViewNode internals under the letters the parked copy of its animation step
// (ActionInvokerLibraryCopies) reads; private ones by java reflection: s the request queue, a its requests, c/a/l the
// vector's size/content/removeAt, a/b a request's bounds and continuation (g = resume), H0 isMaxVisible with the
// viewport size w, u trackingFocusedChild, G0 the focused child's bounds, e the animation state's value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.avatar

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import app.work.privateField
import app.work.privateFieldValue
import app.work.privateMethod
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

private val nodeClass = ContentInViewNode::class.java

internal val ContentInViewNode.s: BringIntoViewRequestPriorityQueue get() = privateFieldValue(nodeClass, "bringIntoViewRequests")
internal val BringIntoViewRequestPriorityQueue.a: MutableVector<ContentInViewNode.Request>
    get() = privateFieldValue(BringIntoViewRequestPriorityQueue::class.java, "requests")
internal val MutableVector<*>.c: Int get() = size
internal val <T> MutableVector<T>.a: Array<T?> get() = this.content
internal fun <T> MutableVector<T>.l(index: Int): T = removeAt(index)
internal val ContentInViewNode.Request.a: () -> Rect? get() = currentBounds
internal val ContentInViewNode.Request.b: CancellableContinuation<Unit> get() = continuation
internal fun CancellableContinuation<Unit>.g(value: Unit) = resume(value)

internal val ContentInViewNode.w: Long get() = privateFieldValue(nodeClass, "viewportSize")
internal fun ContentInViewNode.H0(bounds: Rect, size: Long): Boolean =
    privateMethod(nodeClass, "isMaxVisible--EQwtKw\$default").invoke(null, this, bounds, size, 0L, 4, null) as Boolean
internal var ContentInViewNode.u: Boolean
    get() = privateFieldValue(nodeClass, "trackingFocusedChild")
    set(value) = privateField(nodeClass, "trackingFocusedChild").set(this, value)
internal fun ContentInViewNode.G0(): Rect? = privateMethod(nodeClass, "getFocusedChildBounds").invoke(this) as Rect?
internal var UpdatableAnimationState.e: Float
    get() = value
    set(v) { value = v }

/** The node's scroll delta for a spec (calculateScrollDelta), as the step recomputes it. */
internal fun calculateScrollDelta(node: ContentInViewNode, spec: BringIntoViewSpec): Float =
    privateMethod(nodeClass, "calculateScrollDelta-I_oMVgE").invoke(node, spec, node.w) as Float
