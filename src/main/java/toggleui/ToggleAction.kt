package toggleui

import androidx.compose.runtime.MutableState

/** The expand toggle showExpandableText remembers: flips the remembered Boolean state. */
class ToggleAction(val state: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}
