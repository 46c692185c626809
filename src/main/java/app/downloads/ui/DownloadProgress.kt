package app.downloads.ui

/** coroutine2.SuspendTask kind 8's name for a download's progress (sizes, percent, status). */
typealias DownloadProgress = download.DownloadingFileState
