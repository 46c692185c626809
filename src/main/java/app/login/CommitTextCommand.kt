package app.login

/**
 * LoginViewModel's fetch status after a successful login: courses fetched, not fetched, or the notification permission still to ask.
 * [route] is where the login leaves for (NavActionHandler kind 1): the splash as the start does for a login with its courses
 * fetched, fetch_course otherwise, and notification_permission, which goes on to fetch_course (NavigateAction kind 2).
 */
enum class CommitTextCommand(val route: String) {
    FETCHED("splash"), NOT_FETCHED("fetch_course"), NOTIFICATION_PERMISSION("notification_permission")
}
