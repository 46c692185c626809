package app.ui.actions

import arman.ui.MapEvent
import arman.ui.NewLevelUnlocked
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The Arman map's three startup jobs (GameViewModel's init), each a camera event of the map: 0 flies to the current level
 * once it is known (emitPendingEvent); 1 flies from a level whose chat is completed to the level after it
 * (NewLevelUnlocked); 2 zooms the map out (ReloadLevel) when the season changes.
 */
internal suspend fun GameViewModel.runStartupJob(kind: Int) {
    when (kind) {
        0 -> emitPendingEvent(userState.mapNotNull { it.currentLevel }.first())
        1 -> armanManager.armanChat.completedLevelId.filterNotNull().collect { id ->
            val levels = userState.value.content.levels
            val done = levels.firstOrNull { it.level == id }
            val next = levels.firstOrNull { it.level == id + 1 }
            if (done != null && next != null) updateState(NewLevelUnlocked(done, next))
        }
        else -> userState.map { it.changedSeason }.filterNotNull().collect { updateState(MapEvent.ReloadLevel) }
    }
}
