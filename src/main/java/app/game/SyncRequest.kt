package app.game

import app.continuation2.GameCopyLambda
import app.datastore.serializers.GameState
import com.melritia.shiva.model.datastore.Game
import kotlin.coroutines.Continuation

/**
 * LevelTitleNotifier's name for a game store update that marks where a game's state stands: GameCopyLambda's
 * variant [kind] (0 lastArmanState, 1 lastGemUpdate, 2 lastNorsarioState, 3 lastLaddersAndSnakeState).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SyncRequest(state: GameState, completion: Continuation<*>?, kind: Int): suspend (Game) -> Game = GameCopyLambda(state, kind)
