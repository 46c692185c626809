package challengescreen

import androidx.compose.runtime.MutableState

/** Missing from the tree, written from N3.l_2 kind 9 (the challenge's action, kind 5): opens the captured dialog. */
class ChallengeCallback(private val dialogState: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5 -> (dialogState as MutableState<Any?>).value = true
            else -> throw IllegalStateException("ChallengeCallback kind $kind is not written")
        }
    }
}
