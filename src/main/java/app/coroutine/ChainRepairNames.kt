package app.coroutine

import chain.ChainRepairViewModel

// MultiCaseSuspendLambda kind 2's chain repairer: the calendar view model's chain repository. Waits in src/unbuilt
// with app.content.mapping.CalendarViewModel.
internal val ChainRepairViewModel.repairer get() = calendarManager
