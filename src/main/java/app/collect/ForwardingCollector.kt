package app.collect

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Missing from the tree, written from its caller content3.SuspendBlock kind 10 (kind 12): each page the pager settles
 * on is kept in the page state and handed to the route table's callback.
 */
class ForwardingCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onPage: (Any?) -> Any?,
    private val pageState: MutableIntState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        pageState.intValue = value as Int
        onPage(value)
    }
}
