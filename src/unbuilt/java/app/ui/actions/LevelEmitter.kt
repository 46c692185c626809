package app.ui.actions

import arman.ui.MapEvent
import kotlinx.coroutines.delay

internal suspend fun GameViewModel.emitLevelEvent() {
    // The event is read after the 500 ms wait, so it reflects whatever is current then.
    delay(500L)
    // Only these three events become UserLeftLevel; any other event is left as it is.
    when (val state = stateHolder.value) {
        is MapEvent.InitialAnimation -> {
            updateState(MapEvent.UserLeftLevel(state.startingLevel))
        }
        is MapEvent.AnimateToLevel -> {
            updateState(MapEvent.UserLeftLevel(state.nextLevel))
        }
        is MapEvent.NewLevelUnlocked -> {
            updateState(MapEvent.UserLeftLevel(state.nextLevel))
        }
        else -> Unit
    }
}
