package app.anchor

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Missing from the tree, written from its caller (DashboardTask kind 5): an anchored draggable's state; update sets the
 * target its drag block runs for.
 */
class AnchorState {
    var currentTarget: Any? by mutableStateOf(null)
        private set

    fun update(target: Any?) {
        currentTarget = target
    }
}
