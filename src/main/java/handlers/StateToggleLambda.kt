package handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Written from its caller, app.ui.compose2.ComposableLambda scene 1 (another build's games screen; the file names it
 * ScreenContentLambda): the fourth action button, remembered per state. Kind 7: the state's flag flips.
 */
class StateToggleLambda(val state: State<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> (state as MutableState<Any?>).value = state.value != true
            else -> throw IllegalStateException("StateToggleLambda kind $kind is not written")
        }
    }
}
