/*
 * Profile of a top user: id, name, image, registration time, score and achievements, which reuse
 * Dashboard's achievement model.
 */
package api.model

data class TopUserInfo(
    val `data`: TopUserInfoData,
    val message: Message,
    val status: Boolean
) {
    data class TopUserInfoData(
        val achievements: List<Dashboard.Data.UserAchievement>,
        val id: Int,
        val image: String,
        val register_at: String,
        val name: String,
        val score: Int
    )
}
