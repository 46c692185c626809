package app.talvilia

import app.levels.NorsarioViewModel as PlayManager

// The names the season detail (LevelLoaderCoroutine) uses, on the play manager it reaches.

/** The play manager's gate for level [index]: opened once a saved row exists for it, else locked (checkLevelOpened). */
suspend fun PlayManager.loadLevel(index: Int) = checkLevelOpened(index)
