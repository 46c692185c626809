package app.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** Missing from the tree, written from its caller (AvatarScreen): shows each event the screen's flow emits as a toast. */
@Composable
fun CollectEvents(events: Flow<Any?>) {
    val context = LocalContext.current
    LaunchedEffect(events) {
        events.filterNotNull().collect { messages.Toasts.showToast(context, it.toString()) }
    }
}
