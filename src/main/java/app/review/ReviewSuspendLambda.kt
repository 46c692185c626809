/*
 * Supplies the view model's long-running coroutine bodies, selected by i. Most of them collect a
 * flow with collectLatest, so each new value cancels the previous handler. Index 3 instead sets
 * the loading flag after three seconds.
 */
package app.review

import app.collectors.ViewModelCollector
import app.coroutines.ViewModelCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class ReviewSuspendLambda(private val viewModel: CoursePlaybackViewModel, private val i: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = when (i) {
        0 -> viewModel.playEnabled.collectLatest(ViewModelCoroutine(viewModel, null, 27))

        // Index 0 here gives progress and pronunciation; the final branch passes 1 for the delayed
        // voice hint.
        1 -> viewModel.currentCourseFlow.collectLatest(CourseSuspendLambda(viewModel, 0))

        2 -> viewModel.events.collectLatest(ViewModelCollector(viewModel, null, 3))

        3 -> {
            delay(3000)
            viewModel.isCourseLoading.update { true }
        }

        else -> viewModel.currentCourseFlow.collectLatest(CourseSuspendLambda(viewModel, 1))
    }
}
