package effects

import androidx.compose.runtime.Composable
import app.events.CollectEvents
import kotlinx.coroutines.flow.Flow

/** Shows each message the flow sends as a toast while the caller is on screen. */
@Composable
fun CollectMessages(messages: Flow<String>) = CollectEvents(messages)
