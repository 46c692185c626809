package app.sync2

/** DashboardViewModel's name for its message manager: what ServiceFactory 17 passes (MessageViewModel's too). */
typealias CourseState = NotificationPermissionState

/** The messages alone (DashboardViewModel's chatsState): the first of notificationState's (messages, permission granted) pairs. */
@Suppress("UNCHECKED_CAST")
val CourseState.chatsState: kotlinx.coroutines.flow.Flow<List<app.course.Message>>
    get() = kotlinx.coroutines.flow.flow { notificationState.collect { emit((it as Pair<*, *>).first as List<app.course.Message>) } }
