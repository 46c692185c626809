package app.continuation2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [upstream]'s values mapped by GameStateFilter kind [kind] (SettingsStore: kind 18, whether the user's
 * rating was submitted).
 */
class UserInfoFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(GameStateFilter(collector, kind))
    }
}
