package app.arman.game

import app.chain.ChainRepository
import app.chain.activity.ChainActivityType
import app.continuation2.StoreController
import app.game.model.GameType
import app.game.session.GameSession
import com.melritia.shiva.model.datastore.Game
import androidx.datastore.core.DataStore

// The names ChatStateCollector and LevelTitleNotifier (another version) use, each joined to the existing member.

/** The chain activity for a played level: ChainRepository.launchActivityJob(type, id, title) under its named form. */
suspend fun ChainRepository.launchActivityJob(activityType: ChainActivityType, ownerId: String, title: String) =
    launchActivityJob(activityType, ownerId, title)

/** Moves the game's level to [level] in the games table, then runs [onLoaded] with the session of that level. */
suspend fun StoreController.loadLevelAsync(gameType: GameType, level: Int, onLoaded: suspend (GameSession) -> Unit) {
    updateLevel(level, gameType)
    onLoaded(object : GameSession {})
}

/** A game state change sent to the game store is applied to it. */
suspend fun DataStore<Game>.send(update: suspend (Game) -> Game) { updateData(update) }
