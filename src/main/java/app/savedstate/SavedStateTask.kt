/*
 * A suspend task that passes the saved-state handle to the view model's course manager through the
 * restore extension.
 */
package app.savedstate

import androidx.lifecycle.SavedStateHandle
import app.course.section.restore
import app.course3.CourseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** course3's view model: the route's COURSE_ID opens the course. */
class SavedStateTask(
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: CourseViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion passed to the constructor is not kept, and the coroutine scope given here is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.courseManager.restore(savedStateHandle)
    }
}
