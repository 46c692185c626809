package handlers

import androidx.compose.runtime.MutableState

/** Written from its caller, app.ui.compose2.ComposableLambda scene 4: a callback storing its value in the state. Kind 16 is the only one named. */
class StateUpdateLambda(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            16 -> state.value = value
            else -> throw IllegalStateException("StateUpdateLambda kind $kind is not written")
        }
    }
}
