/*
 * Adapts one upstream flow into a Flow<Any?> whose collect step is picked by kind. Most kinds wrap
 * the downstream collector in a MappingCollector carrying a fixed mode code and the argument,
 * while kinds 7 and 9 and the fallback use other collector classes. Kinds 2, 5 and 6 cast the
 * upstream to SharedFlow or StateFlow, so any other flow type fails with ClassCastException when
 * collected. Kind 8 runs a retry loop, using the argument as the predicate.
 */
package app.callbacks

import app.arman.flow.ArmanCollector
import app.collectors.ForwardingCollector
import app.content.ContextCollector
import app.receivers.UpdateReceiver

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class FlowAdapter(val upstream: Flow<*>, val argument: Any?, val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(MappingCollector(0, collector, argument))
            1 -> upstream.collect(MappingCollector(2, collector, argument))
            2 -> (upstream as SharedFlow<*>).collect(MappingCollector(4, collector, argument))
            3 -> upstream.collect(MappingCollector(8, collector, argument))
            4 -> upstream.collect(MappingCollector(11, collector, argument))
            5 -> (upstream as SharedFlow<*>).collect(MappingCollector(13, collector, argument))
            6 -> (upstream as StateFlow<*>).collect(MappingCollector(14, collector, argument))
            7 -> upstream.collect(ContextCollector(collector, argument, 1))
            8 -> {
                // Re-collects the upstream while the predicate allows a retry.
                @Suppress("UNCHECKED_CAST")
                val predicate = argument as suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // A null cause ends the loop. A non-null cause goes to the predicate with the
                    // number of retries so far. Example: two failures and then a success call the
                    // predicate with 0 and then 1, and the third pass exits. A false answer
                    // rethrows that cause.
                    val cause = vc.n_2.g(upstream, collector) as Throwable?
                    if (cause != null) {
                        if (predicate(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            9 -> {
                // A new flag is made on each collect, so nothing from an earlier collection
                // carries over.
                val ref = kotlin.jvm.internal.Ref.BooleanRef()
                upstream.collect(ArmanCollector(ref, collector, argument as UpdateReceiver))
            }
            10 -> upstream.collect(MappingCollector(18, collector, argument))
            else -> upstream.collect(ForwardingCollector(collector, argument, 14))
        }
    }

}
