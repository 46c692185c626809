package reminder

/** Told the level number to remind of (app.levels.guideSync's setCurrentLevelInAndroidReminder); missing from the tree. */
typealias LevelCallback = (Int) -> Unit
