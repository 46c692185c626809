package app.course

/** The kind of a notification; [code] is what the database stores and [id] what a push names. */
enum class NotificationType(val code: Int) {
    CUSTOM(0), NEWS(1), UPDATE(2), ACHIEVEMENT(3), COURSE_COMPLETED(4), COURSE_REMINDER(5), LEITNER_REMINDER(6),
    STUDY_REMINDER(7), MONTHLY_REMINDER(8), MOTIVATIONAL(9), NO_LAST_READING(10), NO_REPEAT(11), RETENTION(12),
    RENEW_SUBSCRIPTION_BEFORE_EXPIRE(13), RENEW_SUBSCRIPTION_AFTER_EXPIRE(14);

    val id: Int get() = code
}
