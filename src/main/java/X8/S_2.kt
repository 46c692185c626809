package X8

/** The dictation SuspendTask kind 25's item: the calendar step CallbackHolder passes (previous or next). */
typealias S_2 = app.ui6.CalendarChange
