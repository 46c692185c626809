/*
 * Implements NotificationPermissionLauncher with a PermissionStatus fixed at construction and a
 * reset that does nothing; the opt-in is required by the experimental permissions API.
 */
package app.status

import com.google.accompanist.permissions.PermissionStatus

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
class StatusHolder(
    type: String,
    override val status: PermissionStatus
) : NotificationPermissionLauncher {
    override fun reset() {}
}
