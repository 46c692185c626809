package events

// Where a screen's app events go (MultiCaseSuspendLambda kind 5 sends FAILURE after the error step).
typealias EventSink = (AppEvent) -> Unit
