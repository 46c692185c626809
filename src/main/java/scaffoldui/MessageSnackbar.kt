/*
 * Shows a message as a snackbar from a call that passes the composer itself, so the same message
 * is shown only once.
 */
package scaffoldui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import messages.UiMessage

/** Shows each new message of the screen in its snackbar host (WordComposables.showWordScreen, lowered). */
object MessageSnackbar {
    @JvmStatic fun show(message: UiMessage?, hostState: SnackbarHostState, composer: Composer, changed: Int) {
        // The effect is keyed on message, so a new message cancels any snackbar still showing and
        // shows the new one. A null message shows nothing.
        val body: @Composable () -> Unit = {
            LaunchedEffect(message) { if (message != null) hostState.showSnackbar(message.text) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
