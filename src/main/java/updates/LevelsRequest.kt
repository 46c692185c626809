package updates

import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.GameLastUpdate
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from the game sync workers: a game store update built as (value, kind, completion)
 * like the other merged update steps. Kind 6: the [usedEnergy] sent to the server is taken off the locally used
 * energy, and the server's values are the newest (lastSensitiveDataUpdate SERVER).
 */
class LevelsRequest(
    private val usedEnergy: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Game) -> Game {
    override suspend fun invoke(game: Game): Game = when (kind) {
        6 -> game.copy(
            currentLocallyUsedEnergy = (game.currentLocallyUsedEnergy - usedEnergy).coerceAtLeast(0),
            lastSensitiveDataUpdate = GameLastUpdate.SERVER,
        )
        else -> throw IllegalArgumentException("LevelsRequest kind $kind")
    }
}
