package app.content.mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The mapped flow whose steps ContentMapper holds: each upstream value goes through ContentMapper's [kind]. */
class CalendarState(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(ContentMapper(collector, kind))
}
