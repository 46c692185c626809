package app.sync2

/** An enhancement progress row as EnhancementProgressSync reads it for the server (step is sent one lower). */
data class RawEnhancementProgress(
    val courseId: String,
    val score: Long,
    val step1LastRepeat: String?,
    val step2LastRepeat: String?,
    val step3LastRepeat: String?,
    val step4LastRepeat: String?,
    val lastRepeat: String?,
    val repeat: Long,
    val difficultyLevel: Long,
    val reviewDate: String?,
    val step: Long,
)
