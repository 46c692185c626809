package app.progress

/** HomeViewModel's name for what ServiceFactory 55 passes (its retentionFlow and notification run). */
typealias RetentionIncreaseManagement = app.sync2.NotificationScheduler
