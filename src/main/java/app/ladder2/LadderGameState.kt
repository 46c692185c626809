/*
 * Re-exports the game manager's board state enum under this package's name.
 */
package app.ladder2

typealias LadderGameState = com.melritia.shiva.gameManager.snakesAndLadder.enums.LadderGameState
