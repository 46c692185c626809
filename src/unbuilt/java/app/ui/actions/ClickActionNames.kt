package app.ui.actions

import app.arman.game.GameScreenViewModel
import arman.ui.MapUiState

// Names ClickAction kind 0 (the Arman map's back-a-level click) calls on the map's view model and state.

/**
 * The map moves [delta] levels (up to [unlockedLevel], as GameScreenViewModel.changeLevel moves it) and the state takes
 * the level reached through [transform]; [onFailure] runs when there is no such level.
 */
suspend fun GameScreenViewModel.animateToLevel(
    delta: Int,
    transform: (MapUiState, Int) -> MapUiState,
    unlockedLevel: Int,
    onFailure: () -> Unit,
) = changeLevel(delta, { moved -> updateState { transform(it, moved.newLevel.level) } }, unlockedLevel, onFailure)

/** The state with level [level] of its content as the level in focus. */
fun MapUiState.forwardToNextLevel(level: Int): MapUiState = copy(level = content.levels.firstOrNull { it.level == level })
