package data

/** The reminder kind (Reminder.type). */
typealias ReminderType = app.course.ChainType
