package reaction

import app.selection.StudyViewModel
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller jaldatec SuspendTask kind 27 (kind 23; StudyViewModel's start task):
 * each latest value of the view model's state flow becomes its course state (read through courseFlow). Waits in
 * src/unbuilt with StudyViewModel.
 */
@Suppress("UNUSED_PARAMETER")
class EventReaction(private val viewModel: StudyViewModel, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.courseState.value = value
    }
}
