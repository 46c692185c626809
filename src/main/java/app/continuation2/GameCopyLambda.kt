/*
 * Wraps a one-field copy of a Game as a suspend function, so a store update can take it as its
 * transform. The result matches the input except for the one field that variant selects.
 */
package app.continuation2

import app.datastore.serializers.GameState
import com.melritia.shiva.model.datastore.Game

/**
 * Each instance keeps one source and one variant, so it writes the same field every time it runs.
 */
internal class GameCopyLambda(
    private val source: GameState,
    private val variant: Int,
) : suspend (Game) -> Game {

    /**
     * Variant picks the field that receives source: 0 lastArmanState, 1 lastGemUpdate, 2
     * lastNorsarioState, 3 lastLaddersAndSnakeState, anything else lastSensitiveDataUpdate.
     */
    override suspend fun invoke(game: Game): Game = when (variant) {
        0 -> game.copy(lastArmanState = source)
        1 -> game.copy(lastGemUpdate = source)
        2 -> game.copy(lastNorsarioState = source)
        3 -> game.copy(lastLaddersAndSnakeState = source)
        else -> game.copy(lastSensitiveDataUpdate = source)
    }
}
