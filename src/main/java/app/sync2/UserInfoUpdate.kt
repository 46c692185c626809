/*
 * Copies a dashboard's name, identicon and profile image onto a stored user, as a suspend function
 * from one UserInfo to the next.
 */
package app.sync2

import api.model.Dashboard
import com.melritia.shiva.model.datastore.UserInfo
import profile.ProfileImageType

private class UserInfoUpdate(
    private val dashboard: Dashboard
) : suspend (UserInfo) -> UserInfo {
    override suspend fun invoke(currentUser: UserInfo): UserInfo {
        // A missing profile image type falls back to IDENTICON, and all other user fields keep
        // their current values.
        return currentUser.copy(
            name = dashboard.data.name,
            identicon = dashboard.data.identicon,
            profile_image = dashboard.data.profile_image,
            profile_image_type = dashboard.data.profile_image_type ?: ProfileImageType.IDENTICON,
        )
    }
}
