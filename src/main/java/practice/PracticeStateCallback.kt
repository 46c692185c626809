package practice

import androidx.compose.runtime.MutableState

/** Missing from the tree, written from N3.l_2 kind 8 (the practice screen's dismiss, kind 1): hides it (the captured
 * visibility state goes false). */
class PracticeStateCallback(private val state: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> (state as MutableState<Boolean>).value = false
            else -> throw IllegalStateException("PracticeStateCallback kind $kind is not written")
        }
    }
}
