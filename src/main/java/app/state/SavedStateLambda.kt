package app.state

/** talvilia.NorsarioViewModel's name for the task that reads SEASON_INDEX (coroutine2.SuspendTask kind 7). */
typealias SavedStateLambda = app.coroutine2.SuspendTask
