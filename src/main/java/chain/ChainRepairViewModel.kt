package chain

import app.content.mapping.CalendarViewModel

// The view model MultiCaseSuspendLambda kind 2 runs for (LevelObserverJob kind 0 passes the calendar view model).
// Waits in src/unbuilt with app.content.mapping.CalendarViewModel.
typealias ChainRepairViewModel = CalendarViewModel
