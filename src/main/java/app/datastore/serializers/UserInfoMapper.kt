/*
 * Copies server dashboard data into a UserInfo, overwriting the listed fields and keeping every
 * other field of the receiver. A missing profile image type, score, chain repair or sync time
 * falls back to IDENTICON, 0 or 0L.
 */
@file:JvmName("UserInfoMapper")
package app.datastore.serializers

import api.model.Dashboard
import app.profile.ProfileImageType
import com.melritia.shiva.model.datastore.UserInfo

fun UserInfo.updateFromDashboard(dashboard: Dashboard.Data) = copy(
    user_id = dashboard.user_id,
    mobile_number = dashboard.mobile_number,
    email = dashboard.email,
    name = dashboard.name,
    profile_image = dashboard.profile_image,
    identicon = dashboard.identicon,
    profile_image_type = dashboard.profile_image_type ?: ProfileImageType.IDENTICON,
    score = dashboard.score ?: 0,
    registeredAt = dashboard.registered_at,
    chain_repair = dashboard.chain_repair.run {
        if (this == null) 0 else this
    },
    gem_count = dashboard.gem,
    medal_count = dashboard.achievements.mapNotNull { it.medal }
        .count { medal -> medal.id in dashboard.user_achievements.map { it.id } },
    remaining_subscribe = dashboard.remaining_subscribe,
    remaining_bot_subscription = dashboard.remaining_bot_subscription,
    bot_subscription = dashboard.bot_subscription,
    subscriptions_sum = dashboard.transactions.sumOf { it.subscription },
    arman_duration_sum = dashboard.arman_duration_sum,
    rating_submitted = dashboard.rating_submitted,
    last_course_sync_server = dashboard.last_course_sync ?: 0L,
    last_progress_sync_server = dashboard.last_progress_sync ?: 0L,
    is_unlimited = dashboard.bought_full_version,
)
