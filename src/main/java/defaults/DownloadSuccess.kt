package defaults

import app.defaults.LevelObserverJob

/** The whole file is on disk. */
object DownloadSuccess : LevelObserverJob()
