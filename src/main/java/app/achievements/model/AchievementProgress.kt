// Written from its caller app.fetch.FetchContinuation (kind 16 saves its count): the achievements the user has.
package app.achievements.model

data class AchievementProgress(val achievementCount: Int)
