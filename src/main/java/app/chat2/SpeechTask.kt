/*
 * Runs each SpeechViewModel job as a suspend block passed to viewModelScope.launch. Cases 0 and 1
 * keep collecting isListening and enabledFlow with collectLatest, so a new value cancels the
 * block's work on the previous one. Cases 2 and 4 act on the current level from mapUiState and do
 * nothing when none is set. Case 3 runs a chat task, and any other caseId resets the manager and
 * starts a fresh level load.
 */
package app.chat2

import app.arman.game.ChatStateCollector
import app.level.LevelLoadTask
import app.tasks.ChatTaskBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Background jobs of [SpeechViewModel]; [caseId] selects which one runs.
 */
class SpeechTask(
    private val owner: SpeechViewModel,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form ClickHandlerLambda builds (kinds 2, 3): (owner, completion, caseId). */
    constructor(owner: SpeechViewModel, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(owner, caseId)


    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val state = owner
                val holder = state.isListening
                val block = ArmanManagerBlock(state, null, 0)
                // A StateFlow never completes, so this collection lasts as long as viewModelScope.
                holder.collectLatest(block as suspend (Boolean) -> Unit)
            }
            1 -> {
                val state = owner
                val dataFlow = state.enabledFlow
                val block = ArmanManagerBlock(state, null, 1)
                dataFlow.collectLatest(block as suspend (Boolean) -> Unit)
            }
            2 -> {
                val state = owner
                val manager = state.manager
                val block = ArmanAction(state, 1)
                // The level is read once, so a later level change does not restart this load.
                val ui = manager.mapUiState.value
                val level = ui.currentLevel
                if (level != null) {
                    val id = level.level
                    manager.armanChat.runForLevel(id, LevelLoadTask(manager, block, null, 14))
                }
            }
            3 -> {
                val state = owner
                val manager = state.manager
                val block = PlainAction(state, 1)
                val chat = manager.armanChat
                chat.execute(ChatTaskBlock(chat, block, null, 7))
            }
            4 -> {
                val state = owner
                try {
                    val manager = state.manager
                    val block = ArmanAction(state, 2)
                    val ui = manager.mapUiState.value
                    val level = ui.currentLevel
                    if (level != null) {
                        val id = level.level
                        manager.armanChat.runExclusive(false, ChatStateCollector(block, manager, id, level, null))
                    }
                } finally {
                    // The job reference is cleared however this task ends.
                    state.job = null
                }
            }
            else -> {
                val state = owner
                val manager = state.manager
                // The reset happens before loadLevel launches the case 2 job, so that load starts
                // from a reset manager.
                manager.reset()
                state.loadLevel()
            }
        }
    }
}
