package core

/** Whether the notification permission is held, as the permission prompt handler (ui.actions.LambdaDispatcher kind 9) reads it. */
enum class PermissionStatus {
    PERMISSION_GRANTED,
    PERMISSION_DENIED,
}
