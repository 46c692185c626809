package G8

import app.continuation2.GameCopyLambda
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.GameLastUpdate
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from SyncPutLaddersAndSnakeWorker: once the ladders are uploaded, the game store
 * records that [side] holds the newest snakes-and-ladders state (GameCopyLambda variant 3, lastLaddersAndSnakeState).
 */
@Suppress("UNUSED_PARAMETER")
fun ServerPush(side: GameLastUpdate, completion: Continuation<*>?): suspend (Game) -> Game = GameCopyLambda(side, 3)

/**
 * Missing from the tree, written from SyncPutLaddersAndSnakeWorker: the gem count went up with the ladders, so the
 * server's is the newest (GameCopyLambda variant 1, lastGemUpdate).
 */
@Suppress("UNUSED_PARAMETER")
fun ServerPull(completion: Continuation<*>?): suspend (Game) -> Game = GameCopyLambda(GameLastUpdate.SERVER, 1)
