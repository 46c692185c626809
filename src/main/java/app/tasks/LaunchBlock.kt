package app.tasks

/** The coroutine bodies launched on a target by kind (kind 3 loads the Vosk model of a VoskModelLoader): app.sync2.DispatchLambda. */
typealias LaunchBlock = app.sync2.DispatchLambda
