package app.status

/**
 * Missing from the tree, written from its callers: a runtime permission request (the notification permission of the
 * settings and dashboard, ActionCoroutine kind 24 and LambdaDispatcher kind 9) with its [status]. [reset] is the
 * request itself (StatusHolder, the fixed-status form, makes it do nothing); launch and launchRequest are its names
 * at those callers.
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
interface NotificationPermissionLauncher {
    val status: com.google.accompanist.permissions.PermissionStatus
    fun reset()
    fun launch() = reset()
    fun launchRequest() = reset()
}
