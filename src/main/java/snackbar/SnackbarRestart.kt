/*
 * Re-runs app.chat2.ChatSnackbar as a composer callback with the captured message and host state.
 * Only kind 1 is handled; any other kind throws IllegalStateException.
 */
package snackbar

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.chat2.ChatSnackbar

/** Missing from the tree, written from its caller (kind 1): recomposes app.chat2.ChatSnackbar. */
class SnackbarRestart(
    private val message: SnackbarMessage?,
    private val hostState: SnackbarHostState,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        // ORs 1 into the captured changed flags before they go through c0.b_2.D. The flag argument
        // passed to invoke is ignored.
        1 -> ChatSnackbar(message, hostState, composer, c0.b_2.D(changed or 1))
        else -> throw IllegalStateException("SnackbarRestart kind $kind is not written")
    }
}
