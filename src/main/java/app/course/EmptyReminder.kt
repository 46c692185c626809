// The placeholder reminder (ReminderDefaults.emptyReminder) under the top-level name Kotlin callers import.
package app.course

fun emptyReminder(): Reminder = ReminderDefaults.emptyReminder()
