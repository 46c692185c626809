package app.events

import android.widget.Toast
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
        events.filterNotNull().collect { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
    }
}
