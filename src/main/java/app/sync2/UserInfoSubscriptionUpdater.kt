/*
 * Returns a copy of the given user info whose remaining_subscribe comes from the stored
 * subscriptions, while the other fields keep their values from info.
 */
package app.sync2

import api.model.NewSubscriptions
import com.melritia.shiva.model.datastore.UserInfo

class UserInfoSubscriptionUpdater(
    private val subscriptionStore: NewSubscriptions,
) : suspend (UserInfo) -> UserInfo {

    override suspend fun invoke(info: UserInfo): UserInfo {
        return info.copy(
            remaining_subscribe = subscriptionStore.data.subscriptions.remaining,
        )
    }
}
