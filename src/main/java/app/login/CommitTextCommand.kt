package app.login

/** LoginViewModel's fetch status after a successful login: courses fetched, not fetched, or the notification permission still to ask. */
enum class CommitTextCommand { FETCHED, NOT_FETCHED, NOTIFICATION_PERMISSION }
