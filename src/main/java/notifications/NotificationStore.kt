package notifications

import app.course.NotificationType

/**
 * Missing from the tree, written from its callers NotificationWorker and NotificationInteractionWorker: the push
 * notifications the device keeps, by id.
 */
interface NotificationStore {
    /** The stored notification with [id], or null when there is none. */
    suspend fun observeNotification(id: Long): StoredNotification?

    /** Marks the notification's interaction as dealt with, so it is not reported again. */
    suspend fun markHandled(id: Long)
}

/** One kept push notification, with what the workers read of it. */
data class StoredNotification(
    val type: NotificationType,
    val title: String,
    val description: String,
    val url: String,
    val smallImage: String?,
    val largeImage: String?,
    val campaignId: String?,
    val isInteracted: Boolean,
)
