// The board screen's state (LadderUiState, what the lowered board screen keeps in gameState) under the names
// GameComposables' GameScreen reads: the board state as its status, the blurred background as the info card's
// visibility, the block type shown for the first time as the info's type, the current level, the level-up and the
// finished game.
package app.game.screen

import app.game.state.LadderUiState

val LadderUiState.status get() = boardState

val LadderUiState.isInfoVisible get() = backgroundIsBlur

val LadderUiState.infoType get() = firstOccourence

val LadderUiState.level get() = currentLevel

val LadderUiState.isLevelUp get() = shouldShowLevelUp

val LadderUiState.isGameOver get() = gameIsFinished
