/*
 * Handles a click whose effect is chosen by kind, and each branch first plays its sound effect.
 * Kind 0 then animates the map, and every other kind marks the Norsario panel open in the map UI
 * state.
 */
package app.ui.actions

import androidx.lifecycle.viewModelScope
import app.ui4.MapCallback
import arman.ui.MapUiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sound.SoundEffect
import viewmodel.SoundViewModel

internal class ClickAction(
    private val soundViewModel: SoundViewModel,
    private val viewModel: GameViewModel,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                soundViewModel.sounds.play(SoundEffect.LADDER_ITEM_CLICK)
                // The animation runs in viewModelScope, so invoke returns at once and the
                // coroutine is cancelled when that scope is.
                viewModel.viewModelScope.launch {
                    viewModel.armanManager.armanMap.animateToLevel(
                        -1,
                        { newStrategy: MapUiState, intResult: Int ->
                            newStrategy.forwardToNextLevel(
                                intResult
                            )
                        },
                        Int.MAX_VALUE,
                        MapCallback(8)
                    )
                }
                Unit
            }
            else -> {
                soundViewModel.sounds.play(SoundEffect.NORSARIO_OPEN)
                // update re-applies the copy if another writer changes the state in between, so no
                // other field is lost.
                viewModel.armanManager.armanMap.uiState.update { it.copy(isNorsarioOpen = true) }
            }
        }
}
