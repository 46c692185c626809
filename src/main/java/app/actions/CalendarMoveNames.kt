package app.actions

import app.calendar.ChainViewModel
import app.chain.CalendarViewModel
import app.ui6.CalendarChange

// DispatchingCallback's last kind (another version) moves the chain screen's calendar by these names.

/** The chain screen's calendar, whose selected date moves by a month. */
val ChainViewModel.dates: CalendarViewModel get() = persianCalendarChain

val CalendarViewModel.selectedDate get() = selectedDateStateFlow

val CalendarChange.months: Int get() = if (this == CalendarChange.NEXT) 1 else -1
