/*
 * Gathers the Arman game's state flows from the store controller and the chat, map and vocab view
 * models into one object, and runs the actions that spend hints and translations.
 * handleChatMessage records the consume state, then either continues at once or goes through
 * runWhenLevelReached, whose onReached step is a ChatWaitAction that marks the hint or translation
 * used before calling back. The other methods scroll the map to the Arman level, clear the current
 * level's data, or change the selected chat item.
 */
package app.arman.game

import app.arman.consume.Arman
import app.chain.ChainRepository
import app.chat.ChatViewModel
import app.chat.ChatViewModel2
import app.chat.state.ChatItemId
import app.chat.state.ShowingChatContent
import app.chat2.ArmanConsumeAction
import app.content.mapping.ActionTask
import app.content2.CombinedStateFlow
import app.course.ThemeOption
import app.database.actions.DbActionFunction
import app.continuation2.StoreController
import app.game.model.GameType
import androidx.compose.foundation.lazy.LazyListState
import app.util.runWithContext
import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class ArmanManager(
    context: Context,
    val gameManager: StoreController,
    val armanChat: ChatViewModel,
    val armanMap: DownloadProgress,
    val armanVocabs: ChatViewModel2,
    val chainCalendarManager: ChainRepository,
) {
    /**
     * Held weakly so this manager does not keep the Context alive; runWithContext is given the
     * reference, not the Context.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    /** Work started for the current level; a level change cancels it. */
    val handler = kotlinx.coroutines.SupervisorJob()

    val chatStateFlow = gameManager.levelFlow.map(::LevelState)
    val chatFlow = gameManager.progressFlow
    val smsCountFlow = gameManager.chatIdFlow
    val wordsCountFlow = gameManager.loadingState
    val hintPaidFlow = gameManager.hintPaidFlow
    val translatePaidFlow = gameManager.translatePaidFlow
    val chatUiFlow = armanChat.uiStateFlow
    val consumeStateFlow = armanChat.consumeState
    val statusFlow = armanChat.screenFlow
    val inputFlow = armanChat.inputFlow
    val typingFlow = armanChat.typingFlow
    val optionsFlow = armanChat.optionsFlow

    val combinedChatFlow = CombinedStateFlow(
        gameManager.levelFlow, gameManager.statsFlow,
        ::ArmanState
    )

    val levelFlow = armanMap.stateFlow
    val vocabFlow = armanVocabs.stateFlow.map(::VocabListState)

    val combinedVocabFlow = CombinedStateFlow(
        armanChat.chatIdFlow, levelFlow,
        ::VocabState
    )

    val combinedLoadFlow = CombinedStateFlow(
        armanChat.loadingFlow, levelFlow,
        ::LoadState
    )

    // Read by the map, chat and game view models of this version
    val mapUiState = armanMap.uiState
    val chatState = armanChat.uiState
    val teaserFinished = gameManager.primaryData.map { it.armanTeaserShown }
    // The map's GameViewModel reads the map state under this name (its level sheet and CalendarState kind 1 take MapUiState).
    val user = levelFlow

    /**
     * combine emits only after all three flows have emitted once, then again on each later change
     * of any of them.
     */
    val labelFlow = combine(
        gameManager.levelFlow,
        gameManager.productFlow,
        gameManager.statsFlow,
        ::ArStateData
    )

    suspend fun runWhenLevelReached(
        minLevel: Int,
        block: () -> Any?,
        onReached: suspend () -> Unit
    ) {
        // chatFlow is gameManager.progressFlow, and a null value counts as 0. Example: progress 3
        // with minLevel 5 runs block only and never reaches onReached.
        if ((chatFlow.first() ?: 0) < minLevel) {
            block()
            return
        }

        // Reached only at or above minLevel; this step finishes before onReached runs.
        runWithContext(
            contextRef,
            DbActionFunction(minLevel, 14)
        )
        onReached()
    }

    suspend fun notifyVocabsForArman(
        chatState: LazyListState,
        task: ActionTask
    ) {
        // Returns without scrolling when the list is null, has no ARMAN entry, or that entry's
        // level is null; only the first ARMAN entry is used.
        val armanLevel = gameManager.gameFlow.first()
            ?.firstOrNull { it.game == GameType.ARMAN }
            ?.level ?: return

        armanMap.scrollToLevel(
            1,
            chatState,
            armanLevel,
            task
        )
    }

    suspend fun checkCurrentArman(
    ) {
        val currentLevel = armanMap.stateFlow.value.currentLevel ?: return
        // Deletes the level's data before updateState; nothing happens when the map has no current
        // level.
        armanChat.deleteLevelData(currentLevel.level)
        armanChat.updateState()
    }

    suspend fun handleChatMessage(
        currentSubject: ShowingChatContent,
        arman: Arman,
        type: ArmanConsumeAction,
        numbers: (Arman) -> Unit,
        nextTypeAction: ArmanConsumeAction
    ) {
        // Null counts fall back to 100 words and 200 messages.
        val prefWordsCount = wordsCountFlow.first() ?: 100
        val prefSmsCount = smsCountFlow.first() ?: 200
        armanChat.setConsumeState(currentSubject, arman, prefWordsCount, prefSmsCount)
        val translatePaid = translatePaidFlow.first() == true
        val hintPaid = hintPaidFlow.first() == true

        if (arman == Arman.TRANSLATE && translatePaid) {
            // cost is read only after setConsumeState has run, and serves as minLevel. type runs
            // when progress is below the cost; otherwise ChatWaitAction mode 1 marks a translation
            // used, then numbers receives TRANSLATE.
            runWhenLevelReached(
                armanChat.consumeState.value.cost,
                type,
                ChatWaitAction(this, { numbers(Arman.TRANSLATE) }, 1)::invoke
            )
        } else {
            // Nothing to pay for: continue right away
            if (arman != Arman.HINT || !hintPaid) {
                // Reached for an unpaid translation as well as for anything other than a paid
                // hint.
                nextTypeAction()
                return
            }
            // Mode 0 marks a hint used before numbers receives HINT.
            runWhenLevelReached(
                armanChat.consumeState.value.cost,
                type,
                ChatWaitAction(this, { numbers(Arman.HINT) }, 0)::invoke
            )
        }
    }

    fun updateChatState(
        newId: ChatItemId
    ) {
        armanChat.updateState {
            // Only the selected item changes; the rest of the chat state is copied.
            it.copy(selectedItemId = newId)
        }
    }
}
