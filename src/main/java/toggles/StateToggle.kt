package toggles

import androidx.compose.runtime.MutableState

/**
 * The sound panel's open state (ConversationContent): kind 2 (the player's sound button) opens or closes it,
 * 3 and 4 (the selector's two actions) close it.
 */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 2) state.value != true else false
    }
}
