package app.flow

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Missing from the tree, written from its caller (DashboardTask kind 4, an anchored drag): runs [block] with the value
 * [inputs] reads, and runs it again, cancelling the running one, whenever that value changes (as Compose's anchored
 * drag restarts its drag block on a new target).
 */
suspend fun <T> restartOnChange(inputs: () -> T, block: suspend (T) -> Unit) {
    coroutineScope {
        snapshotFlow(inputs).collectLatest { block(it) }
    }
}
