package app.course

/** What tapping a notification opens; [code] is what the database stores and [id] what a push names. */
enum class NotificationAction(val code: Int) {
    OPEN_APP(0), OPEN_URL(1), EDUCATION(2), ENHANCEMENT(3), LEITNER(4), LEITNER_REVIEW(5), LEADERBOARD(6),
    LAST_READING_TERM(7), PURCHASE(8), SUBSCRIPTION(9), USER_DASHBOARD(10), CHANGE_REMINDER_MESSAGE(11),
    SHOW_REMINDER_CHANGE_DIALOG(12);

    val id: Int get() = code
}
