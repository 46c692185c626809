/*
 * Runs a chat effect for a shown chat state and, when enabled, asks the store controller to load
 * the matching Arman level, with LevelTitleNotifier as the callback for when the session has
 * loaded.
 */
package app.arman.game

import app.chat.state.ShowingChatContent
import app.chat2.ChatEffectHandler
import app.content.ArmanContent
import app.game.model.GameType

class ChatStateCollector(
    private val action: ChatEffectHandler,
    private val manager: ArmanManager,
    private val level: Int,
    private val arman: ArmanContent
) {
    /** SpeechTask case 4 hands the level itself (and no completion); its title is all LevelTitleNotifier reads. */
    constructor(action: ChatEffectHandler, manager: ArmanManager, level: Int, arman: ArmanContent.Level2, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(action, manager, level, ArmanContent(levels = listOf(arman)))

    suspend operator fun invoke(state: ShowingChatContent, enabled: Boolean) {
        action.invoke(state)
        // When disabled only the effect runs; no level is loaded and no activity is recorded.
        if (enabled) {
            manager.gameManager
                .loadLevelAsync(
                    gameType = GameType.ARMAN,
                    level = level,
                    onLoaded = LevelTitleNotifier(
                        manager, level, arman
                    )::invoke
                )
        }
    }
}
