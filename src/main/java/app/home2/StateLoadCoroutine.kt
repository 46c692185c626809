/*
 * Collects one coordinator flow chosen by variant and passes each value to a handler bound to the
 * context. collectLatest cancels a handler still working on an older value when a newer one
 * arrives, so only the newest value is fully processed. The call suspends until the chosen flow
 * completes.
 */
package app.home2

import android.content.Context
import app.chat.CourseListCollector
import app.coordinator.HomeCoordinator
import app.ui4.SyncSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StateLoadCoroutine(
    private val coordinator: HomeCoordinator,
    private val context: Context,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> coordinator.courseListFlow.collectLatest(CourseListCollector(context, null))
            1 -> coordinator.progressFlow.collectLatest(SyncSuspendLambda(context))
            // Variants 2 to 4 and the fallback share SyncWorkScheduler and differ only in its last
            // argument, 0 to 3; any variant outside 0 to 4 collects userFlow.
            2 -> coordinator.chainFlow.collectLatest(SyncWorkScheduler(context, null, 0) as suspend (Any?) -> Unit)
            3 -> coordinator.missionFlow.collectLatest(SyncWorkScheduler(context, null, 1) as suspend (Any?) -> Unit)
            4 -> coordinator.reviewFlow.collectLatest(SyncWorkScheduler(context, null, 2) as suspend (Any?) -> Unit)
            else -> coordinator.userFlow.collectLatest(SyncWorkScheduler(context, null, 3) as suspend (Any?) -> Unit)
        }
    }
}
