package callbacks

/** MultiCaseSuspendLambda kind 7's name for the content callback reference it adapts (app.ui.actions.ContentCallback). */
typealias ContentCallback = app.ui.actions.ContentCallback
