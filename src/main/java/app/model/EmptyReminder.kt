package app.model

/** purchase2.SuspendTask imports emptyReminder from here; the one in app.course. */
fun emptyReminder() = app.course.emptyReminder()
