package events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow

/** app.events.CollectEvents (each event the flow emits shown) as AppHelpers.ChatScreen calls it (lowered). */
object EventHandlers {
    @JvmStatic fun CollectEvents(events: Flow<Any?>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.events.CollectEvents(events) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
