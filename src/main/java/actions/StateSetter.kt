package actions

import androidx.compose.runtime.MutableState

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen, kind 7: the keyboard's visibility): the state
 * takes the Boolean it is handed.
 */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> state.value = value as Boolean
            else -> throw IllegalStateException("StateSetter kind $kind is not written")
        }
    }
}
