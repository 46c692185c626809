package app.ui8

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Missing from the tree, written from app.ui8.ComposeLambda kind 0 (launched on a list event with the list and a
// target state): the list scrolls to the item index the target state holds.
class ComposeSuspendLambda(
    private val listState: LazyListState, private val targetState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(targetState.value as Int)
    }
}
