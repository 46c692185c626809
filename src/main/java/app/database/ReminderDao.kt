package app.database

/** The Reminder DAO under the name ReminderViewModel imports. */
typealias ReminderDao = app.data.HistoryDao
