package models

/** A notification row (Room table Notification). */
typealias AppNotification = app.course.Notification
