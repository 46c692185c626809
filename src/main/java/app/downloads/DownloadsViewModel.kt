package app.downloads

/**
 * The downloads list coroutine2.SuspendTask kind 8 fills from the download tasks (the downloads, whether there are none,
 * the one running): the download manager dialog's view model.
 */
typealias DownloadsViewModel = app.admstatus.AdmStatusViewModel
