package scheduler

/**
 * Why the reminder alarms are being scheduled. TaggedHolder.scheduleAlarm moves a time already passed today to tomorrow
 * for ordinals 0 and 1 and keeps it for 2. The boot receiver names BOOT (trigger.AlarmTrigger), the home screen's start
 * task APP_START (app.events.StartEvent, dictation SuspendTask kind 5).
 */
enum class ScheduleMode {
    REMINDER_LIST,
    BOOT,
    APP_START,
}
