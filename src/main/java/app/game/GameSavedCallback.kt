// Missing from the tree, written from MultiCaseCoroutine kind 12: told the game record as stored.
package app.game

import app.entity.GameRecord

fun interface GameSavedCallback {
    fun invoke(record: GameRecord)
}
