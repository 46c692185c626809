package app.coroutine

import app.content.ArmanContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * AudioPlayerViewModel's season flow over the Arman seasons list: kind 1 emits the season the intro plays from,
 * the teaser season (found by its asset_path as ContentMapper kind 3 finds it), as nowSeason.
 */
class Flow(private val upstream: kotlinx.coroutines.flow.Flow<*>, private val kind: Int) : kotlinx.coroutines.flow.Flow<Flow.State> {
    class State(val nowSeason: ArmanContent.Season?)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<State>) = upstream.collect { value ->
        collector.emit(State((value as List<ArmanContent.Season>).find { it.asset_path == "teaser" }))
    }
}
