/*
 * Handles callbacks on a LegacyTextFieldState, chosen by kind: 0 stores a Boolean in state.q, 1
 * applies a new TextFieldValue, and every other kind passes an e1.j_2's a field to state.r.b.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

/** Callbacks on the text field state; [kind] selects which one runs. */
class DownloadProgress(val state: LegacyTextFieldState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? = when (kind) {
        0 -> {
            state.q.value = a as Boolean
            Unit
        }
        1 -> {
            val textFieldState = state
            val shownState = textFieldState.t
            val value = a as TextFieldValue
            // When value.a.b differs from state.j's, handles reset to None, and t is cleared if it
            // was true, otherwise s is.
            if (value.a.b != textFieldState.j?.b) {
                textFieldState.k.value = HandleState.None
                if (shownState.value as Boolean) shownState.value = false else textFieldState.s.value = false
            }
            textFieldState.f(TextRange.b)
            textFieldState.e(TextRange.b)
            textFieldState.u.invoke(value)
            val scope = textFieldState.b
            scope.a?.s(scope, null)
            Unit
        }
        2 -> {
            val imeAction = a as e1.j_2
            state.r.b(imeAction.a)
            Unit
        }
        else -> {
            // Makes the same call as kind 2 but returns r.b's result instead of Unit.
            val imeAction = a as e1.j_2
            state.r.b(imeAction.a)
        }
    }
}
