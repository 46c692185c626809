package app.database.model

/** A notification row (Room table Notification). */
typealias AppNotification = app.course.Notification
