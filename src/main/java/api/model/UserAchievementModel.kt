/*
 * Pairs an AchievementType with an integer count.
 */
package api.model

import achievement.AchievementType

data class UserAchievementModel(
    val achievementType: AchievementType,
    val count: Int,
)
