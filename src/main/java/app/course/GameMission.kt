/*
 * Holds one mission read from JSON by Gson, with its gem reward and a completion state.
 */
package app.course

import com.google.gson.annotations.SerializedName

data class GameMission(
    var id: Int = 0,
    @SerializedName("relational_id")
    var relational_id: Int = 0,
    @SerializedName("code")
    var code: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("gem")
    var gem: Int = 0,
    @SerializedName("max_achieve")
    var max_achieve: Int = 0,
    @SerializedName("type")
    var type: TaskCategory = TaskCategory.UNSPECIFIED,
    @Transient
    var currentState: AchievementState = AchievementState.NOT_ACHIEVED
)
