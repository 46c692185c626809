// Written from its caller app.fetch.FetchContinuation (kind 7 hands kind 1 to the course extraction as the step that
// sets its status): the status goes into the course view model's state.
package app.content2

import app.content.model.ExtractionState
import kotlinx.coroutines.flow.update

class CourseFlowSource(
    private val viewModel: CourseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (ExtractionState) -> Unit {
    override suspend fun invoke(state: ExtractionState) {
        viewModel.uiState.update { it.copy(courseExtractionState = state) }
    }
}
