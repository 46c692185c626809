package app.continuation2

import app.datastore.serializers.GameState
import com.melritia.shiva.model.datastore.Game

internal class GameCopyLambda(
    private val source: GameState,
    private val variant: Int,
) : suspend (Game) -> Game {

    /**
     * Variant picks the field that receives source: 0 dailyExp, 1 gems, 2 savingFrequency, 3
     * paymentHistoryJson, anything else appLanguage.
     */
    override suspend fun invoke(game: Game): Game = when (variant) {
        0 -> game.copy(dailyExp = source)
        1 -> game.copy(gems = source)
        2 -> game.copy(savingFrequency = source)
        3 -> game.copy(paymentHistoryJson = source)
        else -> game.copy(appLanguage = source)
    }
}
