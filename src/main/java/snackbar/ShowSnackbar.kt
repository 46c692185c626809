package snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Shows message (with actionLabel, when given) in hostState's snackbar for duration, once per message. */
@Composable
fun ShowSnackbar(message: String, duration: SnackbarDuration, hostState: SnackbarHostState, actionLabel: String? = null) {
    LaunchedEffect(message, actionLabel) { hostState.showSnackbar(message, actionLabel, duration) }
}
