package app.sync2

import com.google.gson.annotations.SerializedName

/** An enhancement progress row as EnhancementProgressSync reads it for the server (step is sent one lower). */
data class RawEnhancementProgress(
    @SerializedName("course_id") val courseId: String,
    val score: Long,
    @SerializedName("step1_last_repeat") val step1LastRepeat: String?,
    @SerializedName("step2_last_repeat") val step2LastRepeat: String?,
    @SerializedName("step3_last_repeat") val step3LastRepeat: String?,
    @SerializedName("step4_last_repeat") val step4LastRepeat: String?,
    @SerializedName("last_repeat") val lastRepeat: String?,
    val repeat: Long,
    @SerializedName("difficulty_level") val difficultyLevel: Long,
    @SerializedName("review_date") val reviewDate: String?,
    val step: Long,
)
