/*
 * Once a level's session has loaded, records an Arman chain activity keyed by the level number,
 * then sends a client sync request.
 */
package app.arman.game

import app.chain.activity.ChainActivityType
import app.content.ArmanContent
import app.datastore.serializers.GameState
import app.game.SyncRequest
import app.game.session.GameSession

class LevelTitleNotifier(
    private val manager: ArmanManager,
    private val level: Int,
    private val arman: ArmanContent
) {
    suspend operator fun invoke(session: GameSession) {
        // The title ends with the matching level's title, or with nothing when no entry has this
        // level.
        manager.chainCalendarManager.launchActivityJob(
            activityType = ChainActivityType.ARMAN,
            ownerId = level.toString(),
            title = "انجام مرحله $level آرمان - ${arman.levels.firstOrNull { it.level == level }?.title.orEmpty()}"
        )
        manager.gameManager.primaryStore.send(SyncRequest(GameState.CLIENT, null, 0))
    }
}
