package actions

import androidx.compose.runtime.MutableState

/**
 * Written from its caller, app.ui.compose2.ComposableLambda scene 2 (another build's card payment): the payment card's
 * click (the purchase view model is handed on and not read). Kind 25: the screen's flag it was handed goes true (the
 * card is chosen).
 */
class CardActionLambda(val kind: Int, val viewModel: Any, val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> state.value = true
            else -> throw IllegalStateException("CardActionLambda kind $kind is not written")
        }
    }
}
