package app.arman.status

/** An Arman map level's chat progress: no chat yet, chat begun, chat done. */
enum class LevelStatus { NOT_STARTED, NOT_COMPLETED, COMPLETED }
