/*
 * Lets app.game callers use the snakes-and-ladders LadderGameState as LevelState.
 */
package app.game

typealias LevelState = com.melritia.shiva.gameManager.snakesAndLadder.enums.LadderGameState
