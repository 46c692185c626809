package app.common

import com.melritia.shiva.model.datastore.Game
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller (SyncCoroutine case 3, once the game products are stored): the game
 * store's update step of [kind] 19, which marks the products as fetched once (StartupSyncTask then skips that fetch).
 */
@Suppress("UNUSED_PARAMETER")
class GameStoreTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Game) -> Game {
    override suspend fun invoke(game: Game): Game = game.copy(isGameProductFetchedOnce = true)
}
