/*
 * Waits half a second, then replaces the current map event with UserLeftLevel. InitialAnimation
 * supplies its startingLevel, while AnimateToLevel and NewLevelUnlocked supply nextLevel, and
 * other events stay unchanged.
 */
package app.ui.actions

import arman.ui.MapEvent
import arman.ui.AnimateToLevel
import arman.ui.InitialAnimation
import arman.ui.NewLevelUnlocked
import arman.ui.UserLeftLevel
import kotlinx.coroutines.delay

internal suspend fun GameViewModel.emitLevelEvent() {
    delay(500L)
    when (val state = stateHolder.value) {
        is InitialAnimation -> {
            updateState(UserLeftLevel(state.startingLevel))
        }
        is AnimateToLevel -> {
            updateState(UserLeftLevel(state.nextLevel))
        }
        is NewLevelUnlocked -> {
            updateState(UserLeftLevel(state.nextLevel))
        }
        else -> Unit
    }
}
