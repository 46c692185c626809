/*
 * Runs one of thirteen coroutine bodies for a CourseViewModel, chosen by the index given at
 * construction. Most branches collect a flow from the view model or its secondary object with
 * collectLatest. Each value goes to another collector built with its own index, so a newer
 * emission cancels work still running for an older one. Branch 5 feeds courses back into this
 * class with index 4, which writes each value into stateFlow.
 */
package app.collect

import app.challenge.AppDatabaseQuery
import app.data.MedalCourseDao
import app.schedule.ScheduleCourseProgressSync
import app.ui6.createTableFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies run for [CourseViewModel]; [switchIndex] selects which one.
 */
class StateCollector(
    private val state: CourseViewModel,
    completion: Continuation<Unit>?,
    private val switchIndex: Int
) : suspend (Any?) -> Unit {

    /**
     * Only branch 4 reads arg, casting it to Number, so a non-numeric value there throws
     * ClassCastException; the other branches ignore it.
     */
    override suspend fun invoke(arg: Any?) {
        when (switchIndex) {
            0 -> {
                val flow = state.courseRepository.courseState
                flow.collectLatest(ReadyStateCollector(state, null, 0))
            }
            1 -> {
                val scheduler = state.scheduler
                // Watches the course table of the repository's database and syncs schedule
                // progress on each emission; the cast throws if repository is not a
                // MedalCourseDao.
                val query = createTableFlow((scheduler.repository as MedalCourseDao).database, true, arrayOf("course"), AppDatabaseQuery(21))
                query.collectLatest(ScheduleCourseProgressSync(scheduler, null, 1))
            }
            2 -> {
                val flow = state.isLoading
                flow.collectLatest(ReadyStateCollector(state, null, 1))
            }
            3 -> {
                val flow = state.courseList
                flow.collectLatest(ReadyStateCollector(state, null, 2))
            }
            4 -> {
                // Store the emitted number in the current download state
                val value = (arg as Number).toInt()
                state.stateFlow.update { it.copy(courseIndex = value) }
            }
            5 -> {
                val flow = state.courses
                flow.collectLatest(StateCollector(state, null, 4))
            }
            6 -> {
                val flow = state.courseTitles
                flow.collectLatest(ReadyStateCollector(state, null, 3))
            }
            7 -> {
                val flow = state.courseItems
                flow.collectLatest(EnabledSuspend(state, null, 0))
            }
            8 -> {
                val flow = state.nextCourse
                flow.collectLatest(EnabledSuspend(state, null, 1))
            }
            9 -> {
                val flow = state.secondary.positionFlow
                flow.collectLatest(ReadyStateCollector(state, null, 4))
            }
            10 -> {
                val flow = state.secondary.courseFlow
                flow.collectLatest(ReadyStateCollector(state, null, 5))
            }
            11 -> {
                state.secondary.onNext()
            }
            else -> {
                // Any index outside 0 to 11 lands here, so a wrong index moves secondary back
                // rather than failing.
                state.secondary.onPrevious()
            }
        }
    }
}
