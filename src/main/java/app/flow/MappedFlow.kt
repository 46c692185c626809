package app.flow

import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Missing from the tree, written from its caller: a flow whose values are [upstream]'s mapped by [kind].
 * Kind 7 (app.reminder.ReminderViewModel's userAccountState): the user's id from the user-info flow, null while none
 * is stored (the leaderboard marks the user's own row by it).
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                7 -> (value as UserInfo?)?.user_id
                else -> throw IllegalArgumentException("MappedFlow kind $kind")
            }
        )
    }
}
