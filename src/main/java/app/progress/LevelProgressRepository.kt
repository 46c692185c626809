package app.progress

/** talvilia runSelectNext's name for the game store controller (getProgress = a game's stored row, gameDao its source). */
typealias LevelProgressRepository = app.continuation2.StoreController
