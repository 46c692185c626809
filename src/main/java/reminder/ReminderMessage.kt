// Written from its caller, WorkerCoroutine kind 18: what the reminder editor's save tells the screen.
package reminder

enum class ReminderMessage {
    SELECT_REMINDER_TYPE,
    SELECT_AT_LEAST_ONE_DAY,
    SAVED,
}
