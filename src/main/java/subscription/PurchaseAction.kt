package subscription

import androidx.compose.runtime.MutableState

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the premium screen's purchase click
// (the screen that builds it hands it the purchase to start).
fun interface PurchaseAction : () -> Unit

/** A dialog's dismiss ([kind] 4): the dialog's shown flag goes false. */
class StateActionLambda(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
