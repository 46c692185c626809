package app.arman.game

import app.chat.ChatViewModel
import app.chat.state.ChatUiState
import app.continuation2.StoreController
import app.game.model.GameType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// ArmanManager (another version) reads the game store and Arman's chat under these names; each is the existing flow
// or member that carries that data.

/** The Arman game's level (the games list's ARMAN row). */
val StoreController.levelFlow: Flow<Int?> get() = gameFlow.map { games -> games.firstOrNull { it.game == GameType.ARMAN }?.level }

/** The gem balance a hint or translation is paid from. */
val StoreController.progressFlow: Flow<Int?> get() = gemCount

/** What a translation costs: stored nowhere in this version, so ArmanManager's default (200) applies. */
val StoreController.chatIdFlow: Flow<Int?> get() = flowOf(null)

/** What a hint costs: stored nowhere in this version, so ArmanManager's default (100) applies. */
val StoreController.loadingState: Flow<Int?> get() = flowOf(null)

/** Hints are paid from the balance without asking (the game store's autoConsumeHint). */
val StoreController.hintPaidFlow: Flow<Boolean> get() = primaryData.map { it.autoConsumeHint }

/** Translations are paid from the balance without asking (the game store's autoConsumeTranslate). */
val StoreController.translatePaidFlow: Flow<Boolean> get() = primaryData.map { it.autoConsumeTranslate }

/** The user's Arman statistics (time spent in Arman). */
val StoreController.statsFlow: Flow<Int> get() = userInfoFlow.map { it.arman_duration_sum }

/** The game products (gem packs) on sale. */
val StoreController.productFlow get() = gameProductManager.productsFlow

val ChatViewModel.uiStateFlow get() = uiState
val ChatViewModel.screenFlow get() = screenState
val ChatViewModel.chatIdFlow get() = chatIdState
val ChatViewModel.inputFlow: Flow<app.chat.model.InputType> get() = uiState.map { it.inputType }
val ChatViewModel.typingFlow: Flow<String?> get() = uiState.map { it.currentTextFiledValue }
val ChatViewModel.optionsFlow: Flow<Boolean> get() = uiState.map { it.showMenu }

/** The chat screen starts over (after a level's chat data was deleted). */
fun ChatViewModel.updateState() = updateState { ChatUiState() }

/** FetchContinuation kind 14's progress store: the game store (game.json) Arman's progress lives in. */
val ArmanManager.progressStore get() = gameManager

/**
 * The game store updated by [block], called by a hand-written frame [cont] (its result or COROUTINE_SUSPENDED); with
 * [fromClient] Arman's state is marked as this device's change (GameCopyLambda variant 0), so the games upload sends it.
 */
fun StoreController.update(fromClient: Boolean, block: suspend (com.melritia.shiva.model.datastore.Game) -> com.melritia.shiva.model.datastore.Game, cont: kotlin.coroutines.Continuation<Any?>): Any? =
    suspend {
        primaryStore.updateData(block)
        if (fromClient) primaryStore.updateData(app.continuation2.GameCopyLambda(app.datastore.serializers.GameState.CLIENT, 0))
    }.startCoroutineUninterceptedOrReturn(cont)
