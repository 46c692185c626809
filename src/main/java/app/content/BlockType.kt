/*
 * Describes each kind of board block as an enum constant that carries its animation resources,
 * display size, progress and play limits, achievement flags and text resources. Gson reads blocks
 * from JSON through each constant's @SerializedName value, so the JSON string and the Kotlin name
 * can differ, as with "ladder" for SPRING. Each constant sets only the properties that differ from
 * the constructor defaults, so reading a value means checking both the constant and the parameter
 * list.
 */
package app.content

import com.google.gson.annotations.SerializedName
import com.melritia.shiva.R

/**
 * Every constant that omits a parameter gets these defaults: activeAnimation stays null, size is
 * 0.7f, specificProgress is 1f, maxPlayTime is Int.MAX_VALUE and achievementCount is 0.
 * playByDefault is true and the other flags are false, and title and description share one string
 * resource.
 */
enum class BlockType(
    val idleAnimation: Int,
    val activeAnimation: Int? = null,
    val playByDefault: Boolean = true,
    val size: Float = 0.7f,
    val specificProgress: Float = 1f,
    val maxPlayTime: Int = Int.MAX_VALUE,
    val achievementCount: Int = 0,
    val isAchievemnt: Boolean = false,
    val isSnake: Boolean = false,
    val shouldTakeOnFirstShow: Boolean = false,
    val title: Int = R.string.screen_content_lambda_145,
    val description: Int = R.string.screen_content_lambda_145,
) {
    /**
     * WORD is the only constant that sets playByDefault to false.
     */
    @SerializedName("word")
    WORD(
        idleAnimation = R.raw.idle_animation_1c,
        playByDefault = false,
        size = 1f,
    ),

    @SerializedName("gem")
    GEM(
        idleAnimation = R.raw.get_gem_12,
        isAchievemnt = true,
        shouldTakeOnFirstShow = true,
        title = R.string.title_1de,
        description = R.string.description_1df,
    ),

    @SerializedName("ladder")
    SPRING(
        idleAnimation = R.raw.idle_animation_1a,
        activeAnimation = R.raw.active_animation_19,
        shouldTakeOnFirstShow = true,
        title = R.string.title_42e,
        description = R.string.description_42f,
    ),

    @SerializedName("snake_1")
    SNAKE_1(
        idleAnimation = R.raw.idle_animation_14,
        activeAnimation = R.raw.active_animation_13,
        shouldTakeOnFirstShow = true,
        isSnake = true,
        title = R.string.title_415,
        description = R.string.description_416,
    ),

    @SerializedName("snake_2")
    SNAKE_2(
        idleAnimation = R.raw.idle_animation_16,
        activeAnimation = R.raw.active_animation_15,
        shouldTakeOnFirstShow = true,
        isSnake = true,
        title = R.string.title_417,
        description = R.string.description_418,
    ),

    @SerializedName("snake_3")
    SNAKE_3(
        idleAnimation = R.raw.idle_animation_18,
        activeAnimation = R.raw.active_animation_17,
        shouldTakeOnFirstShow = true,
        isSnake = true,
        title = R.string.title_419,
        description = R.string.description_41a,
    ),

    /**
     * DICE and the three DICE_PRIZE constants differ in achievementCount, which rises from 1 to 4.
     * Only the prize variants set shouldTakeOnFirstShow and their own title and description.
     */
    @SerializedName("dice")
    DICE(
        idleAnimation = R.raw.idle_animation_d,
        size = 1f,
        achievementCount = 1,
        isAchievemnt = true,
    ),

    @SerializedName("dice_prize_2")
    DICE_PRIZE_2(
        idleAnimation = R.raw.idle_animation_e,
        size = 1f,
        achievementCount = 2,
        isAchievemnt = true,
        shouldTakeOnFirstShow = true,
        title = R.string.title_11a,
        description = R.string.description_11b,
    ),

    @SerializedName("dice_prize_3")
    DICE_PRIZE_3(
        idleAnimation = R.raw.idle_animation_f,
        size = 1f,
        achievementCount = 3,
        isAchievemnt = true,
        shouldTakeOnFirstShow = true,
        title = R.string.title_11c,
        description = R.string.description_11d,
    ),

    @SerializedName("dice_prize_4")
    DICE_PRIZE_4(
        idleAnimation = R.raw.idle_animation_10,
        size = 1f,
        achievementCount = 4,
        isAchievemnt = true,
        shouldTakeOnFirstShow = true,
        title = R.string.title_11e,
        description = R.string.description_11f,
    ),

    @SerializedName("begin")
    BEGIN(
        idleAnimation = R.raw.idle_animation_c,
        activeAnimation = R.raw.active_animation_b,
        size = 1f,
    ),

    @SerializedName("finish")
    FINISH(
        idleAnimation = R.raw.idle_animation_11,
        size = 1f,
    ),

    WORD_SUCCESSFUL(
        idleAnimation = R.raw.idle_animation_1c,
        size = 1f,
        maxPlayTime = 1,
        specificProgress = 0f,
    ),


    WORD_FAIL(
        idleAnimation = R.raw.idle_animation_1b,
        size = 1f,
        specificProgress = 0f,
        maxPlayTime = 1,
    ),
}
