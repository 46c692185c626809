package app.sync2

/** DashboardViewModel's name for its message manager: what ServiceFactory 17 passes (MessageViewModel's too). */
typealias CourseState = NotificationPermissionState
