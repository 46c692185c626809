// Written from its caller app.fetch.FetchContinuation (kind 6 hands kind 16 to the speaking extraction as its status
// callback; kind 7 hands kind 23 to the course extraction as its result callback): kind 16 sets the speaking view
// model's extraction state, 23 puts the extracted content into the course view model's state (empty content when the
// extraction gave none).
package app.callbacks

import app.content.model.ExtractionState
import app.content2.CourseViewModel
import app.sync2.SpeakingViewModel
import com.melritia.shiva.model.content.ModelContent
import kotlinx.coroutines.flow.update

class ExtractionCallback(private val viewModel: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 16) {
            (viewModel as SpeakingViewModel).contentState.value = value as ExtractionState
        } else {
            (viewModel as CourseViewModel).uiState.update { it.copy(courseContent = value as ModelContent? ?: ModelContent()) }
        }
    }
}
