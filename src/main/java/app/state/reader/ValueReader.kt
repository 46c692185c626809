package app.state.reader

import androidx.compose.foundation.gestures.AnchoredDraggableState

/** The anchored drag's restart input (kind 3): the state's current anchors; a new set restarts the drag block. */
class ValueReader(val state: AnchoredDraggableState<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.anchors
}
