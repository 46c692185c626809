package chain

// The navigation steps MultiCaseSuspendLambda kind 2 ends with (LevelObserverJob kind 0 passes two NavigateActions).
typealias RepairDoneCallback = app.content.mapping.NavigateAction
