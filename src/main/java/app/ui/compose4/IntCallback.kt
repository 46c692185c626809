package app.ui.compose4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Missing from the tree, written from its caller SuspendDispatcher (cases 9, 12, 3): an index held as state, stored before its callback runs. */
class IntCallback(val state: MutableIntState = mutableIntStateOf(0)) {
    fun setValue(value: Int) {
        state.intValue = value
    }
}
