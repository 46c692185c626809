package app.screen2

import com.melritia.shiva.model.datastore.Game

/**
 * Missing from the tree, written from its caller app.ui.actions.DelayedActionJob (the Arman map menu's two toggles):
 * the game store's update step that sets one flag to [enabled]. Kind 8 the map's music (playArmanMusic), kind 9 the
 * chat's voice auto-play (autoPlayVoice): the two toggles the menu shows (ArmanManager.menuItems). The completion is
 * not kept (the step runs inside DataStore's updateData).
 */
class SettingCopyCoroutine(
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (Game) -> Game {
    override suspend fun invoke(game: Game): Game = when (kind) {
        8 -> game.copy(playArmanMusic = enabled)
        9 -> game.copy(autoPlayVoice = enabled)
        else -> throw IllegalStateException("SettingCopyCoroutine kind $kind is not written")
    }
}
