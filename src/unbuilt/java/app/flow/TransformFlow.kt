/*
 * Collects upstream in a mode chosen by caseIndex. In case 0 it collects through EmitCollector, so
 * every value reaching collector arrives as a GenerationalViewportHint tagged with index. Any
 * other case passes collector and index, together with a fresh counter, to vc.y_2.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.GenerationalViewportHint

class TransformFlow(
    val upstream: Flow<Any?>,
    val index: Int,
    val caseIndex: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            // In this case upstream must itself be a TransformFlow, or the cast throws.
            0 ->
                (upstream as TransformFlow).collect(
                    EmitCollector(
                        index,
                        0,
                        collector,
                    ),
                )

            else -> {
                // Counter shared with the wrapping collector
                val counter = kotlin.jvm.internal.Ref.IntRef()
                val countingCollector =
                    vc.y_2(
                        counter,
                        index,
                        collector,
                    )
                upstream.collect(countingCollector)
            }
        }
    }
}
