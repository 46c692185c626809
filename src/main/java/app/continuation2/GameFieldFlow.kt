package app.continuation2

import com.melritia.shiva.model.datastore.Game
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Missing from the tree, written from StoreController: one Int field of the game store as a flow, picked by kind
 * (0 dice, 1 guideLamp, 2 energy, 3 currentLocallyUsedEnergy, 4 achievedGem, 5 gem, 6 didYouKnowCounter, 7 armanHint,
 * else armanTranslate).
 */
class GameFieldFlow(private val source: Flow<Game>, private val kind: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = source.collect { game ->
        collector.emit(
            when (kind) {
                0 -> game.dice
                1 -> game.guideLamp
                2 -> game.energy
                3 -> game.currentLocallyUsedEnergy
                4 -> game.achievedGem
                5 -> game.gem
                6 -> game.didYouKnowCounter
                7 -> game.armanHint
                else -> game.armanTranslate
            }
        )
    }
}
