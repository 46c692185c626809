package app.ui.actions

import arman.ui.MapUiState

/**
 * The map state with the level numbered [level] current (another build's name, ClickAction kind 0's level callback;
 * the callback drops the result, the view model's step has already moved the level).
 */
fun MapUiState.forwardToNextLevel(level: Int): MapUiState =
    copy(currentLevel = content.levels.firstOrNull { it.level == level } ?: currentLevel)
