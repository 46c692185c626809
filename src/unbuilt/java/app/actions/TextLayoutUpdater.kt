/*
 * Receives new LayoutCoordinates for a text field, stores them on the LegacyTextFieldState and on
 * its d() result, and, only when selectionEnabled, updates handles and the open input session. The
 * selection manager acts when state.a() is Selection or Cursor, then K.T_2.t runs with the value
 * and OffsetMapping before the session update reads d() again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import P0.S0_2
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.platform.WindowInfo

class TextLayoutUpdater(
    val state: LegacyTextFieldState,
    val selectionEnabled: Boolean,
    val focusState: S0_2,
    val scrollHandler: TextFieldSelectionManager,
    val textValue: TextFieldValue,
    val dragPosition: OffsetMapping,
) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? {
        val textFieldState = state
        val l2 = textFieldState.o
        val coordinates = a as LayoutCoordinates
        textFieldState.h_2 = coordinates
        textFieldState.d()?.b = coordinates
        if (selectionEnabled) {
            if (textFieldState.a() == HandleState.Selection) {
                // Calls q only when both state.l and the window's a state are true, and n
                // otherwise.
                if (textFieldState.l.value as Boolean && (focusState as WindowInfo).a.value as Boolean) {
                    scrollHandler.q()
                } else {
                    scrollHandler.n()
                }
                textFieldState.m.value = ed.k_2.N(scrollHandler, true)
                textFieldState.n.value = ed.k_2.N(scrollHandler, false)
                // In Selection mode state.o gets TextRange.c of the value's b; in Cursor mode it
                // gets ed.k_2.N called with true.
                l2.value = TextRange.c(textValue.b)
            } else if (textFieldState.a() == HandleState.Cursor) {
                l2.value = ed.k_2.N(scrollHandler, true)
            }
            K.T_2.t(textFieldState, textValue, dragPosition)
            // d() is read again after K.T_2.t rather than reused, so the session uses whatever d()
            // returns after that call.
            val layoutResult = textFieldState.d()
            if (layoutResult != null) {
                val inputSession = textFieldState.e
                // If the session is missing, b() is false, the inner coordinates are null or fail
                // j(), or the decoration coordinates are null, the update is skipped without
                // error.
                if (inputSession != null && textFieldState.b()) {
                    val innerCoordinates = layoutResult.b
                    if (innerCoordinates != null && innerCoordinates.j()) {
                        val decorationCoordinates = layoutResult.c
                        if (decorationCoordinates != null) {
                            val textLayout = layoutResult.a
                            val transform = I0.F_2(innerCoordinates, 3)
                            val innerBounds = Tb.n_2.y0(innerCoordinates)
                            val decorationBounds = innerCoordinates.z(decorationCoordinates, false)
                            // Only an input session that is still the active one gets the new layout.
                            if (inputSession.a.b.get() == inputSession) {
                                inputSession.b.d(textValue, dragPosition, textLayout, transform, innerBounds, decorationBounds)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
