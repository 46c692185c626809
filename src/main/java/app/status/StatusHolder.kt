package app.status

/**
 * The type argument is not stored, and reset does nothing.
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
class StatusHolder(
    type: String,
    override val status: LevelObserverJob
) : NotificationPermissionLauncher {
    override fun reset() {}
}
