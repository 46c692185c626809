package app.ui.compose

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color

/** Shared lowered UI helpers its callers reach as statics. */
object UiHelpers {
    /**
     * Shows message in hostState's snackbar (with actionLabel and duration) each time key changes, drawn on the
     * given background colour (a packed Color value).
     */
    @JvmStatic fun ShowSnackbar(
        message: String, color: Long, hostState: SnackbarHostState, duration: SnackbarDuration, actionLabel: String?,
        key: Long, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            LaunchedEffect(key, message) { hostState.showSnackbar(message, actionLabel, duration) }
            SnackbarHost(hostState) { Snackbar(it, backgroundColor = Color(color.toULong())) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
