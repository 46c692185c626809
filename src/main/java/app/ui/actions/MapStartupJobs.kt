package app.ui.actions

import arman.ui.MapEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The Arman map's three startup jobs (GameViewModel's init): 0 brings the current level's data up to date
 * (ArmanManager.checkCurrentArman); 1 and 2 ask the map to reload its level when the current level changes or a level's
 * chat is completed.
 */
internal suspend fun GameViewModel.runStartupJob(kind: Int) {
    when (kind) {
        0 -> armanManager.checkCurrentArman()
        1 -> armanManager.levelFlow.map { it.currentLevel?.level }.distinctUntilChanged().drop(1)
            .collect { updateState(MapEvent.ReloadLevel) }
        else -> armanManager.armanChat.completedLevelId.filterNotNull().collect { updateState(MapEvent.ReloadLevel) }
    }
}
