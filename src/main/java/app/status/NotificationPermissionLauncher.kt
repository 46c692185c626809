package app.status

/**
 * The status of a runtime permission (accompanist's PermissionStatus: granted, or denied with whether to show a
 * rationale), under the name StatusHolder gives it.
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
typealias LevelObserverJob = com.google.accompanist.permissions.PermissionStatus

/**
 * Missing from the tree, written from its callers: a runtime permission request (the notification permission of the
 * settings and dashboard, ActionCoroutine kind 24 and LambdaDispatcher kind 9) with its [status]. [reset] is the
 * request itself (StatusHolder, the fixed-status form, makes it do nothing); launch and launchRequest are its names
 * at those callers.
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
interface NotificationPermissionLauncher {
    val status: LevelObserverJob
    fun reset()
    fun launch() = reset()
    fun launchRequest() = reset()
}
