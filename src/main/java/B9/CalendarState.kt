package B9

import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapped flow of NotificationScheduler: kind 5 maps the stored user to whether it has not registered yet (no user id,
 * as app.content.mapping.ContentMapper's user check reads it), the flag its registration notification waits for.
 */
class CalendarState(private val upstream: Flow<*>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect { value ->
        when (kind) {
            5 -> collector.emit((value as UserInfo).user_id < 0)
        }
    }
}
