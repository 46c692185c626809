package app.notification

// The codes of app.course.NotificationType cannot be recovered from the tree: they number the constants in declaration
// order from 0, and the push payload ("type"), the intent extra NOTIFICATION_TYPE and the database column all use them.
typealias NotificationType = app.course.NotificationType

/** NotificationHelper's name for the code. */
val NotificationType.t: Int get() = code
