package app.notification

// The codes of app.course.NotificationAction cannot be recovered from the tree: they number the constants in declaration
// order from 0, and the push payload ("onclick"), the intent extra NOTIFICATION_ONCLICK and the database column use them.
typealias NotificationAction = app.course.NotificationAction

/** NotificationHelper's name for the code. */
val NotificationAction.int: Int get() = code
