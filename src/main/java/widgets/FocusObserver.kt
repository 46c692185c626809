package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalWindowInfo

/** Reports whether the window has focus, now and on each change. */
@Composable
fun FocusObserver(onFocusChanged: (Boolean) -> Unit) {
    val windowInfo = LocalWindowInfo.current
    val callback = rememberUpdatedState(onFocusChanged)
    LaunchedEffect(windowInfo.isWindowFocused) { callback.value(windowInfo.isWindowFocused) }
}
