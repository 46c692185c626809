package app.progress

/**
 * An Arman level's progress as the map's level sheet shows it (LevelTilesKt, LevelEntrance, StatusSwitchMap, the map's
 * GameViewModel). Three entries, in the order the sheet's labels follow; NOT_STARTED is the one the callers name, the
 * other two are the states of the level's chat after it (app.course.ProgressStatus NOT_COMPLETED, COMPLETED).
 */
enum class ProgressStatus { NOT_STARTED, NOT_COMPLETED, COMPLETED }
