package app.ui5

import app.ladder2.LadderAndSnakeChallenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Missing from the tree (the merged map flow's kinds of this version), written from LadderAndSnakeViewModel, which maps
 * the ladder game's challenge: kind 23 its answer options, 24 the word asked (whose translation line it shows).
 */
class CalendarState(private val upstream: Flow<LadderAndSnakeChallenge?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { challenge ->
        when (kind) {
            23 -> collector.emit(challenge?.options.orEmpty())
            else -> challenge?.correctWord?.let { collector.emit(it) }
        }
    }
}
