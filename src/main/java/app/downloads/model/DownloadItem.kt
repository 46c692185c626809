package app.downloads.model

/** coroutine2.SuspendTask kind 8's name for a row of the downloads list: a file in the download queue. */
typealias DownloadItem = app.defaults.DownloadableFile
