package app.callbacks

import androidx.compose.runtime.MutableState

/**
 * Missing from the tree, written from its caller (vocab.leitner.LeitnerScreenContent, which hands it to the Leitner
 * card's actions): kind 24 flips the flag it holds (the detail dialog's shown state, so the dialog closes).
 */
class StateToggle(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> state.value = !state.value
            else -> throw IllegalArgumentException("StateToggle kind $kind")
        }
    }
}
