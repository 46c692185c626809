package app.drag

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Missing from the tree, written from its caller (DashboardTask kind 4): a draggable's state whose drag block runs for
 * the target being dragged to.
 */
class DragState {
    val dragTarget: MutableState<Any?> = mutableStateOf(null)
}
