/*
 * Reacts to each emitted course, choosing behaviour by i: with 1 it turns on the voice hint after
 * ten seconds unless it is already shown. Any other value records progress and, with
 * auto-pronounce on, plays pronunciation after 700 ms. Null courses do nothing.
 */
package app.review

import com.melritia.shiva.model.content.VocabCourse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class CourseSuspendLambda(private val viewModel: CoursePlaybackViewModel, private val i: Int) :
    suspend (VocabCourse?) -> Unit {
    override suspend fun invoke(course: VocabCourse?) {
        when (i) {
            1 -> {
                if (course == null) return
                val stateFlow = viewModel.showVoiceHint
                // Checked before the wait, so a hint already on is not set again; under
                // collectLatest a newer course cancels the pending delay.
                if (stateFlow.value) return
                delay(10000)
                stateFlow.update { true }
            }

            else -> {
                if (course == null) return
                viewModel.ensureProgressRecorded(course)
                val isReady = viewModel.settings.autoPronounce.value
                if (isReady) {
                    delay(700)
                    viewModel.playPronunciation()
                }
            }
        }
    }
}
