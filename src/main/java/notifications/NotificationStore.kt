package notifications

import app.course.Notification
import app.data.CourseDataSource

/** The notifications the device stored (the Notification table), read by id by the newer notification/NotificationWorker. */
class NotificationStore(private val courses: CourseDataSource) {
    suspend fun observeNotification(id: Long): Notification? = courses.getNotificationById(id)
}
