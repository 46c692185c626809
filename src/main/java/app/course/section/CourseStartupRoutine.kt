package app.course.section

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller ScreenActionFunction (kind 9, a launch block on the course screen's
 * view model): the course manager refreshes the course (what CourseViewModel.refresh runs).
 */
class CourseStartupRoutine(
    private val viewModel: CourseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.courseManager.refresh()
    }
}
