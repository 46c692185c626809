// The placeholder reminder under the name app.purchase2.SuspendTask imports (same as app.course.emptyReminder).
package app.model

import app.course.Reminder

fun emptyReminder(): Reminder = app.course.emptyReminder()
