package push

import android.graphics.Bitmap
import app.course.Notification
import app.course.NotificationAction
import app.notification.NotificationHelper
import notifications.StoredNotification
import ui.getStatusLabel

/**
 * Missing from the tree, written from its caller NotificationWorker: posts a kept push notification through the
 * program's NotificationHelper, on its type's channel; a notification with a url opens it, any other opens the app.
 * The helper shows one picture, so the small image is used and the large one only stands in when there is no small one.
 */
class PushNotificationManager(private val notificationHelper: NotificationHelper) {
    /** [groupId] names a notification group; the helper posts every notification alone, so it is not read. */
    fun show(notification: StoredNotification, notificationId: Int, smallBitmap: Bitmap?, largeBitmap: Bitmap?, groupId: String?) {
        notificationHelper.showNotification(
            Notification(
                type = notification.type, title = notification.title, description = notification.description,
                onClick = if (notification.url.isNotEmpty()) NotificationAction.OPEN_URL else NotificationAction.OPEN_APP,
                url = notification.url, image = null, delay = 0L, receive_at = System.currentTimeMillis(),
            ),
            notification.type.getStatusLabel(),
            notificationId,
            smallBitmap ?: largeBitmap,
            null,
        )
    }
}
