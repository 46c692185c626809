// Another build's names for the download outcomes (StateMachineLambda kind reading a queue worker's result):
// bridges to this build's LevelObserverJob outcomes.
package app.defaults

typealias DownloadResult = LevelObserverJob
typealias DownloadSuccess = defaults.DownloadSuccess
typealias DownloadCanceled = defaults.DeleteAllCommand
