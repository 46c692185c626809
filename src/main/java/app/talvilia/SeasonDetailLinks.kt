package app.talvilia

import app.course.NorsarioLevel
import app.levels.NorsarioViewModel as PlayManager
import app.norsario.models.FoundWordStats
import app.norsario.models.NorsarioCurrentLevelInfo
import kotlin.coroutines.Continuation

// The names the season detail (talvilia NorsarioViewModel, LevelLoaderCoroutine) uses, on the play manager it reaches.

/** Selects level [index] (the play manager saves it as opened) and gives whether that level is already cleared. */
suspend fun PlayManager.loadLevel(index: Int): Boolean {
    var cleared = false
    selectLevel({ cleared = it }, index)
    return cleared
}

/**
 * The season detail's combine step (kind 4): the levels it marks, the current level's stored row and the selected
 * level, each once (the bonus-word stats carry no level).
 */
class LevelsCombineLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (NorsarioCurrentLevelInfo?, NorsarioLevel?, FoundWordStats) -> List<NorsarioLevel> {
    override suspend fun invoke(info: NorsarioCurrentLevelInfo?, selected: NorsarioLevel?, stats: FoundWordStats) =
        listOfNotNull(info?.level, selected).distinct()
}
