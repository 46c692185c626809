// The runtime's collectAsState collector (an R8-merged lambda class, kind 0): each value the flow gives becomes the
// produce-state scope's value.
package c0

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.ProduceStateScope

class O0_2(private val scope: ProduceStateScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
