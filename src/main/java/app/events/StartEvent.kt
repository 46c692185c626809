package app.events

/** The home screen's start task names the reminder schedule's reason (APP_START) this way. */
typealias StartEvent = scheduler.ScheduleMode
