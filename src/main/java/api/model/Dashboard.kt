/*
 * Describes a dashboard response as immutable data classes: a wrapper holding a status flag, an
 * optional message and a Data payload, with Data nesting achievement, user-achievement and
 * update-code types beside lists of course, transaction and mission records. The classes only hold
 * values, and Kotlin generates equals, hashCode, copy and componentN for each, so instances with
 * equal fields compare equal.
 */
package api.model

import app.course.ChatTopic
import app.course.Coupon
import app.course.GameMission
import app.course.Medal
import app.course.ScoreRecord
import app.course.UserMission
import app.course.UserTransaction
import app.profile.ProfileImageType
import com.melritia.shiva.model.datastore.Setting

/**
 * data and status are non-null while message may be null, so every constructed Dashboard carries a
 * Data payload whatever its status is.
 */
data class Dashboard(val data:Data,
                val message: Message?,
                val status: Boolean) {

    /**
     * Fields such as email, score or last_course_sync may be null, while every List field and
     * counters like gem and dice are non-null, so an empty list rather than null stands for having
     * no entries.
     */
    data class Data(val achievements:List<Achievement>,
                    val current_date:String,
                    val email: String?,
                    val login_token: String,
                    val request_token: String?,
                    val response_token: String?,
                    val mobile_number: String?,
                    val registered_at: String?,
                    val updated_at: Long,
                    val name: String?,
                    val profile_image_type: ProfileImageType?,
                    val profile_image: String?,
                    val identicon: String,
                    val score: Int?,
                    val chain_repair: Int?,
                    val scores: List<ScoreRecord>,
                    val bot_credit: Int,
                    val remaining_subscribe: Int,
                    val remaining_bot_subscription: Int,
                    val bot_subscription: String?,
                    val subscriptions_sum: Int,
                    val gem: Int,
                    val dice: Int,
                    val last_course_sync: Long?,
                    val last_progress_sync: Long?,
                    val user_id: Long,
                    val rating_submitted:Boolean,
                    val bought_full_version: Boolean,
                    val arman_duration_sum: Int,

                    val setting: Setting,
                    val user_achievements: List<UserAchievement>,
                    val user_scores: List<ScoreRecord>,
                    val transactions: List<UserTransaction>,
                    val cuppons: List<Coupon>,
                    val user_missions: List<UserMission>,
                    val game_missions: List<GameMission>,
                    val update_codes: List<UpdateCode>,
                    val chat_topics: List<ChatTopic>,
                    ) {
        // medal and score default to null, so an Achievement can be built from its id alone.
        data class Achievement(val id: Int,
                               val medal: Medal? = null,
                               val score: ScoreRecord? = null)

        data class UserAchievement(val id: Int,
                                   val seen: Boolean,
                                   val timestamp: Long)

        // Entries sit in a plain List, so nothing here stops two entries from sharing the same
        // UpdateType.
        data class UpdateCode(val type: UpdateType,
                              val update_code: Long)
    }


}
