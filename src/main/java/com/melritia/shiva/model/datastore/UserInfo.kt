/*
 * Holds one user's profile fields, counters, tokens and sync timestamps as a single serializable
 * value. Every property is a val, so any change means building a new instance, for example with
 * the data class copy().
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import com.melritia.shiva.enums.ui.ProfileImageType
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserInfo(
    val user_id: Long = -1,
    val name: String? = null,
    val mobile_number: String? = null,
    val registeredAt: String? = null,
    val email: String? = null,
    val score: Int = 0,
    val medal_count: Int = 0,
    val chain_repair: Int = 0,
    val gem_count: Int = 0,
    val profile_image: String? = null,
    val identicon: String? = null,
    val profile_image_type: ProfileImageType = ProfileImageType.IDENTICON,
    val bearerToken: String = "",
    val subscriptions_sum: Int = 0,
    val rating_submitted: Boolean = false,
    val last_course_sync_server: Long = 0,
    val last_progress_sync_server: Long = 0,
    val last_course_sync_local: Long = 0,
    val last_progress_sync_local: Long = 0,
    val is_unlimited: Boolean = false,
    val remaining_bot_subscription: Int = 0,
    val bot_subscription: String? = null,
    val bot_credit: Int = 0,
    val arman_duration_sum: Int = 0,
    val remaining_subscribe: Int = 0,
    val login_token: String = "",
    val isOnboardingDone: Boolean = false
)
