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
    /**
     * The effect handler always gets the state; the level loads only when enabled, with
     * LevelTitleNotifier passed as the load callback.
     */
    suspend operator fun invoke(state: ShowingChatContent, enabled: Boolean) {
        action.invoke(state)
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
