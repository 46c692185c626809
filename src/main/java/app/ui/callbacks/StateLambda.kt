// Missing from the tree, written from DeferredActionRunner kind 26: a result kept in the screen's state.
package app.ui.callbacks

import androidx.compose.runtime.MutableState

class StateLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
