package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Missing from the tree, written from its caller (ChatScreen): kind 0 closes the chat dialog (its flag goes false);
 * kind 1 is the navigation-handled action over the screen's navigation state, which routing.NavigationHandler has
 * already cleared in the view model, so nothing is left to do.
 */
class ChatStateAction(private val state: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (state as MutableState<Any?>).value = false
            1 -> Unit
            else -> throw IllegalStateException("ChatStateAction kind $kind is not written")
        }
    }
}
