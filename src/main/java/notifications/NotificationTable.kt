package notifications

import app.data.CourseDataSource

/**
 * The push notifications this version keeps: the Notification table. A row carries one picture (the small image), no
 * campaign and no interaction; handling a notification stamps its receive_at, as functionality.NotificationWorker does
 * once it has posted one.
 */
class NotificationTable(private val courses: CourseDataSource) : NotificationStore {
    override suspend fun observeNotification(id: Long): StoredNotification? = courses.getNotificationById(id)?.let {
        StoredNotification(it.type, it.title, it.description, it.url, smallImage = it.image, largeImage = null, campaignId = null, isInteracted = false)
    }

    override suspend fun markHandled(id: Long) = courses.setLastNotificationTimestamp(id)
}
