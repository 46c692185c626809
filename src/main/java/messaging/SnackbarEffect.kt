package messaging

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

/**
 * Missing from the tree, written from its caller (app.chat2.ChatSnackbar, lowered with its $default mask): shows
 * [message] on [hostState] with [actionLabel] for [duration], after [delayMillis]; [onAction] runs when the action is
 * pressed. Mask bit 16 leaves onAction unset (none), bit 32 the delay at 0.
 */
fun SnackbarEffect(
    actionLabel: String, message: String, hostState: SnackbarHostState, duration: SnackbarDuration,
    onAction: (() -> Unit)?, delayMillis: Long, composer: Composer, changed: Int, defaults: Int
) {
    val action = if (defaults and 16 != 0) null else onAction
    val wait = if (defaults and 32 != 0) 0L else delayMillis
    val content: @Composable () -> Unit = {
        LaunchedEffect(message) {
            if (wait > 0) delay(wait)
            if (hostState.showSnackbar(message, actionLabel, duration) == SnackbarResult.ActionPerformed) action?.invoke()
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
