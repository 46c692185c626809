package app.defaults

/** The download stopped because its task was paused, with [downloaded] bytes on disk. */
data class DownloadPaused(val downloaded: Long) : LevelObserverJob()
