/*
 * Handles a know or don't-know answer on a Leitner card. It hides the front face, then launches
 * reviewAction on the view model's scope, with result 1 for mode 0 and 0 for any other mode, and
 * plays the matching sound effect.
 */
package app.leitner.review

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.course.Leitner
import app.sound.SoundViewModel
import app.sound.effect.SoundEffect
import kotlinx.coroutines.launch

class LeitnerAnswerAction(
    private val viewModel: LeitnerReviewViewModel,
    private val leitner: Leitner,
    private val soundViewModel: SoundViewModel,
    private val frontIsShown: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        frontIsShown.value = false
        // Mode 0 answers "know", any other mode answers "don't know"
        if (mode == 0) {
            // The review work runs in a launched coroutine, so the sound starts without waiting
            // for that work to finish.
            viewModel.viewModelScope.launch { reviewAction(leitner, viewModel, 1) }
            soundViewModel.player.play(SoundEffect.LEITNER_KNOW)
        } else {
            viewModel.viewModelScope.launch { reviewAction(leitner, viewModel, 0) }
            soundViewModel.player.play(SoundEffect.LEITNER_DONT_KNOW)
        }
    }
}
