/*
 * Handles the prize action in one of two modes. Mode 0 launches a SuspendTaskRunner in mode 3
 * whose callback shows a snack bar. Any other mode sets the flying-prize flag, plays two sounds
 * and launches a session refresh. Both branches launch their work in the view model's scope, so
 * invoke returns at once.
 */
package app.coroutine2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.snackbar.ShowSnackBarLambda
import app.sound.SoundEffect
import app.tasks.SuspendTaskRunner
import app.ui.actions.SoundViewModel
import kotlinx.coroutines.launch

class PrizeFlyAction(
    private val mode: Int,
    private val soundViewModel: SoundViewModel,
    private val norsarioViewModel: NorsarioViewModel,
    private val showFlyingPrize: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Snack bar request
                val onShow = ShowSnackBarLambda(showFlyingPrize,  soundViewModel)
                norsarioViewModel.viewModelScope.launch {
                    SuspendTaskRunner(norsarioViewModel, onShow, 3).run()
                }
            }
            else -> {
                // Start the flying prize animation
                soundViewModel.soundManager.let { sound ->
                    showFlyingPrize.value = true
                    // Both sounds are requested one after the other with no wait between them, and
                    // the flag above is already set when they start.
                    sound.play(SoundEffect.NORSARIO_OPEN)
                    sound.play(SoundEffect.NORSARIO_GUIDE_GIFT)
                    norsarioViewModel.viewModelScope.launch {
                        NorsarioRefreshCoroutine(
                            norsarioViewModel,
                        ).run()
                    }
                }

            }
        }
    }
}
