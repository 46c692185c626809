package entity

import app.course.NotificationType

/** A notification CourseReminderWorker posts: its texts, type and creation time. */
data class NotificationItem(
    val title: String,
    val body: String,
    val type: NotificationType,
    val createdOn: Long,
)
