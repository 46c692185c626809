package scheduler

/**
 * Why the reminder alarms are being scheduled. TaggedHolder.scheduleAlarm moves a time already passed today to tomorrow
 * for ordinals 0 and 1 and keeps it for 2; the callers name only these two (trigger.AlarmTrigger.BOOT), so both move it.
 */
enum class ScheduleMode {
    REMINDER_LIST,
    BOOT,
}
