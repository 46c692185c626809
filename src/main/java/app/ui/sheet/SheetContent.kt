package app.ui.sheet

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The sheet bar's content that ui.ScreenContentLambda kind 5 passes (kind 14); missing from the tree: the state's value, as text. */
class SheetContent(val state: State<Any?>, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val value = state.value
        if (value != null) Text(value.toString())
    }
}
