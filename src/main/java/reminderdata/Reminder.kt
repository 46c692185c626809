/*
 * Lets reminderdata code name app.course.Reminder simply as Reminder.
 */
package reminderdata

typealias Reminder = app.course.Reminder
