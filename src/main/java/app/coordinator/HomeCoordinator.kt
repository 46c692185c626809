package app.coordinator

import android.content.Context
import app.chain.ChainRepository
import app.content2.CourseViewModel2
import app.di.DatabaseModule
import app.continuation2.MissionRepository
import app.home2.StateLoadCoroutine
import app.progress.EnhancementProgressManager
import app.shiva.chat.AppHelpers
import app.storage.DataStores
import app.sync2.SwitchingFlowCollector
import com.melritia.shiva.model.datastore.GameLastUpdate
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The home screen's background collectors: on creation it starts, in [scope], one StateLoadCoroutine per flow.
 * The "to sync" flows feed SyncWorkScheduler 0-2 (learning chains, calendar items, user missions:
 * SwitchingFlowCollector 4, 5 and 8 map each list to "any row unsynced"); unsynced course progress rows (answered
 * challenges, finished lessons) feed SyncSuspendLambda's progress sync (SECTION_PROGRESS: SyncSectionProgressWorker uploads
 * them), and unsynced enhancement progress its own worker, SyncEnhancementWorker (a queued one is kept).
 */
class HomeCoordinator(
    courseListManager: CourseViewModel2,
    enhancementProgressManager: EnhancementProgressManager,
    chainCalendarManager: ChainRepository,
    missionManager: MissionRepository,
    context: Context,
    scope: CoroutineScope,
) {
    val courseListFlow = courseListManager.courseList
    val progressFlow = EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao3().getProgressList().map { rows -> rows.any { !it.synced } }
    val chainFlow = SwitchingFlowCollector(chainCalendarManager.db.selectAll(), 4)
    val missionFlow = SwitchingFlowCollector(chainCalendarManager.calendarItemList, 5)
    val reviewFlow = missionManager.userMissionInfos
    // A game whose last change is the client's still has to be sent (SyncWorkScheduler 3: the games data upload).
    val userFlow = DataStores.getGame2(context).data.map {
        it.lastArmanState == GameLastUpdate.CLIENT || it.lastNorsarioState == GameLastUpdate.CLIENT ||
            it.lastLaddersAndSnakeState == GameLastUpdate.CLIENT
    }

    init {
        for (variant in 0..5) scope.launch(block = StateLoadCoroutine(this, context, variant))
        scope.launch {
            enhancementProgressManager.progressCountFlow.collectLatest { count ->
                if (count > 0) AppHelpers.enqueueEnhancementSync(context)
            }
        }
    }
}
