package app.coordinator

import android.content.Context
import app.chain.ChainRepository
import app.content2.CourseViewModel2
import app.continuation2.MissionRepository
import app.home2.StateLoadCoroutine
import app.progress.EnhancementProgressManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home screen's background collectors: on creation it starts, in [scope], one StateLoadCoroutine per flow
 * (course list, progress count, chain, missions, review, user).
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
    val progressFlow = enhancementProgressManager.progressCountFlow
    val chainFlow = chainCalendarManager.calendarItemList
    val missionFlow = missionManager.missionFlow
    val reviewFlow = chainCalendarManager.calendarFlow
    val userFlow = missionManager.userMissionInfos

    init {
        for (variant in 0..5) scope.launch(block = StateLoadCoroutine(this, context, variant))
    }
}
