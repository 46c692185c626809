package defaults

import app.defaults.LevelObserverJob

/** The download was stopped (work stopped or task canceled); the queue loop ends. */
object DeleteAllCommand : LevelObserverJob()
