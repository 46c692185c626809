package F4

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import messages.UiMessage

/** Shows each new message in the (material3) snackbar host, as scaffoldui.MessageSnackbar does for material's; SoundScreenKt calls it. */
@Composable
fun MessageSnackbar(message: UiMessage?, hostState: SnackbarHostState) {
    LaunchedEffect(message) { if (message != null) hostState.showSnackbar(message.text) }
}
