/*
 * Pairs a current and a new level number; either may be null.
 */
package app.game.state

data class LadderAndSnakeCurrentLevelDialog(val currentLevel: Int?, val newLevel: Int?)
