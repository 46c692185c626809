package app.talvilia

import app.levels.NorsarioViewModel as PlayManager

// The names the season detail (LevelLoaderCoroutine) uses, on the play manager it reaches.

/** Selects level [index] (the play manager saves it as opened) and gives whether that level is already cleared. */
suspend fun PlayManager.loadLevel(index: Int): Boolean {
    var cleared = false
    selectLevel({ cleared = it }, index)
    return cleared
}
