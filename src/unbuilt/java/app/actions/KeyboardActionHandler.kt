/*
 * Maps an IME action number to a response: the onDone callback for 7, moving focus forward for 6
 * or backward for 5, or hiding the software keyboard for 7 when onDone is null. Both lateinit
 * properties must be assigned before onImeAction runs, and the returned Boolean tells whether the
 * action was handled.
 */
package app.actions

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardActionHandler(val softwareKeyboardController: SoftwareKeyboardController?) {

    lateinit var keyboardActions: KeyboardActions

    lateinit var focusManager: FocusManager

    fun onImeAction(imeAction: Int): Boolean {
        // Only the Done action can carry a callback; the other actions just require the actions to be set.
        val keyboardAction = if (imeAction != 7) {
            if (imeAction == 2) {
                keyboardActions
            } else if (imeAction == 6) {
                keyboardActions
            } else if (imeAction == 5) {
                keyboardActions
            } else if (imeAction == 3) {
                keyboardActions
            } else if (imeAction == 4) {
                keyboardActions
            } else if (imeAction != 1 && imeAction != 0) {
                throw IllegalStateException("invalid ImeAction")
            }

            null
        } else {
            keyboardActions.onDone
        }

        if (keyboardAction != null) {
            keyboardAction.invoke(this)
            return true
        } else if (imeAction == 6) {
            focusManager.moveFocus(FocusDirection.Next)
            return true
        } else if (imeAction == 5) {
            focusManager.moveFocus(FocusDirection.Previous)
            return true
        } else if (imeAction == 7) {
            if (softwareKeyboardController != null) {
                softwareKeyboardController.hide()
                return true
            }
        }

        // Reached for 0 to 4, and for 7 when onDone is null and no keyboard controller was given.
        return false
    }
}
