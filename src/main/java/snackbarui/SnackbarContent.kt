package snackbarui

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The word screen's snackbar slot (kind 6): the host of its snackbar state. */
class SnackbarContent(val hostState: SnackbarHostState, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SnackbarHost(hostState) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
