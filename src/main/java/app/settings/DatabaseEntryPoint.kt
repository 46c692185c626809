package app.settings

/** Injector of ReminderAlarmReceiver, implemented by the singleton component. */
interface DatabaseEntryPoint
