package app.lessons

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its caller jaldatec.CallableReference (ids 4 and 5): a lesson's view model whose
 * lesson restarts from its first step or resumes where it stands.
 */
class LessonsViewModel : ViewModel() {
    val step = MutableStateFlow(0)
    val running = MutableStateFlow(false)

    suspend fun restartLesson() {
        step.value = 0
        running.value = true
    }

    suspend fun resumeLesson() {
        running.value = true
    }
}
