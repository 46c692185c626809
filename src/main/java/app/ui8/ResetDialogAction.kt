/*
 * Hides the reset dialog and calls b on the captured navigation object; the flag decides only
 * which of the two steps happens first.
 */
package app.ui8
import M3.*

import M3.i_2

import androidx.compose.runtime.MutableState

class ResetDialogAction(
    private val navController: i_2,
    private val showResetDialog: MutableState<Boolean>,
    private val flag: Int
) : () -> Unit {
    override fun invoke() {
        // Flag 0 calls b before clearing the dialog state; every other value clears the state
        // first.
        when (flag) {
            0 -> {
                navController.b()
                showResetDialog.value = false
            }

            else -> {
                showResetDialog.value = false
                navController.b()
            }
        }
    }
}
