package app.defaults

/** The outcome of one download: [DownloadFailed], [DownloadPaused], [defaults.DownloadSuccess], [defaults.DeleteAllCommand]. */
abstract class LevelObserverJob
