package callbacks

import androidx.compose.runtime.MutableState

/** Missing from the tree, written from N3.l_2 kind 3 (the home toggle, kind 10): flips the captured Boolean state. */
class StateCallback(private val state: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            10 -> (state as MutableState<Boolean>).value = !state.value
            else -> throw IllegalStateException("StateCallback kind $kind is not written")
        }
    }
}
