package app.challenge

import androidx.compose.runtime.MutableState

/**
 * Missing from the tree, written from its caller (app.download.UiActionLambda kind 14, which hands it a snack bar's
 * status to run after its task): kind 5 shows the snack bar (its status becomes true).
 */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> state.value = true
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
    }
}
