package app.viewmodel

import app.course.section.refresh
import app.course3.CourseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** course3's view model: each course opened (an id other than -1) is extracted, so its sections come to uiState. */
class ViewModelTask(
    private val viewModel: CourseViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.collectLatest { id -> if (id != -1) viewModel.courseManager.refresh() }
    }
}
