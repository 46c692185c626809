package readers

import androidx.compose.runtime.State

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen, kind 12: the chat messages the scroll effect
 * reads): reads the state's current value.
 */
class StateReadAction(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        12 -> state.value
        else -> throw IllegalStateException("StateReadAction kind $kind is not written")
    }
}
