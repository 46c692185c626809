@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.anchors

import androidx.compose.material3.internal.AnchoredDraggableState

/** The anchored drag's restart input (kind 0): the state's current anchors; a new set restarts the drag block. */
internal class AnchorReader(val state: AnchoredDraggableState<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.anchors
}
