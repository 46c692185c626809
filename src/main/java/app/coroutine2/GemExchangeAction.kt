package app.coroutine2

import androidx.lifecycle.viewModelScope
import app.sound.SoundEffect
import app.ui.actions.SoundViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GemExchangeAction(
    private val mode: Int,
    private val soundViewModel: SoundViewModel,
    private val norsarioViewModel: NorsarioViewModel,
) : () -> Unit {
    /**
     * Mode 0 plays the sound and clears the offer at once. Any other mode runs a task in
     * viewModelScope, so the task is cancelled when the view model clears.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                soundViewModel.soundManager.play(SoundEffect.EXCHANGE_GEM)
                norsarioViewModel._state.update { current ->
                    current.copy(lampExchanged = null)
                }
            }

            else -> {
                val onSound = SoundEventHandler(soundViewModel, 0)
                norsarioViewModel.viewModelScope.launch {
                    TODO()
                }
            }
        }
    }
}
