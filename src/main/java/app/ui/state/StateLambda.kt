// Written from its caller app.content.mapping.LevelObserverJob (kind 25 builds it with kind 15 on the copy snackbar's
// visibility and hands it to the invite step as the action run once the link is copied): shows the snackbar.
@file:Suppress("UNCHECKED_CAST")
package app.ui.state

import androidx.compose.runtime.MutableState

class StateLambda(val state: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
