package app.fetch

import app.chat.ChatViewModel2
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Suspends until the vocabulary words request is no longer in progress (MapViewModel.onTeaserFinished waits on it). */
suspend fun ChatViewModel2.awaitDownloaded() {
    uiState.first { !it.connecting }
}

/** The view model's event logger under the name FetchContinuation kind 0 reads. */
val MapViewModel.analytics get() = eventLogger

/**
 * FetchContinuation kind 0: the game opened from the map (after its content is refreshed) shows its teaser or its map,
 * as the map's status picks them (the teaser until it is finished).
 */
fun MapViewModel.openGame(@Suppress("UNUSED_PARAMETER") type: app.games.GameType) =
    viewModelScope.launch { loadMapStatus { setStatus(it) } }

/** FetchContinuation kind 0: the Arman content the manager refreshes before a game opens (the map's view model). */
val app.arman.game.ArmanManager.contentStore get() = armanMap

/** Its refresh as the frame calls it, with the caller's continuation: the map's content loaded again. */
fun app.arman.game.GameScreenViewModel.refresh(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    suspend { prepareGame { } }.startCoroutineUninterceptedOrReturn(continuation)
