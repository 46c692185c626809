@file:JvmName("NotificationChannelsOfType")

package ui

import app.course.NotificationType

/**
 * The channel a notification of this type is posted on: one of the four channels the settings start-up creates
 * (WorkerCoroutine kind 28; a channel's id is its name): subscription status, general messages, new achievement,
 * study reminder.
 */
fun NotificationType.getStatusLabel(): String = when (this) {
    NotificationType.RENEW_SUBSCRIPTION_BEFORE_EXPIRE, NotificationType.RENEW_SUBSCRIPTION_AFTER_EXPIRE ->
        "\u0627\u0637\u0644\u0627\u0639 \u0631\u0633\u0627\u0646\u06cc \u0648\u0636\u0639\u06cc\u062a \u0627\u0634\u062a\u0631\u0627\u06a9"
    NotificationType.ACHIEVEMENT, NotificationType.COURSE_COMPLETED ->
        "\u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0633\u062a\u0627\u0648\u0631\u062f \u062c\u062f\u06cc\u062f"
    NotificationType.COURSE_REMINDER, NotificationType.LEITNER_REMINDER, NotificationType.STUDY_REMINDER,
    NotificationType.MONTHLY_REMINDER, NotificationType.NO_LAST_READING, NotificationType.NO_REPEAT ->
        "\u06cc\u0627\u062f\u0622\u0648\u0631 \u0645\u0637\u0627\u0644\u0639\u0647"
    // Retention notifications go on general messages, as NotificationScheduler posts them.
    else -> "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc \u0639\u0645\u0648\u0645\u06cc"
}

/** The system notification id of this type (its code, as the newer NotificationWorker posts), so one of each type shows. */
fun NotificationType.getStatusDelay(): Int = code
