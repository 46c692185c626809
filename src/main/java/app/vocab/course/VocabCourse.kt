package app.vocab.course

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller coroutine2.SuspendTask (kind 27): a vocabulary course's words and state. */
data class VocabCourseState(
    val words: List<Any?> = emptyList(),
    val course: Any? = null,
    val loading: Boolean = true,
    val completed: Boolean = false,
)

/** The vocabulary course screen's view model: its state, replaced by kind 27 from each incoming state. */
class VocabCourseViewModel : ViewModel() {
    val uiState = MutableStateFlow(VocabCourseState())
}
