package push

import android.graphics.Bitmap
import app.course.Notification
import app.notification.NotificationHelper
import ui.getStatusLabel

/**
 * Posts the newer NotificationWorker's notifications through the program's NotificationHelper, on the channel of their
 * type, with the small picture as the large icon (as functionality.NotificationWorker does). The helper has no big-picture
 * style and no groups, so [largeBitmap] and [groupId] are not shown.
 */
class PushNotificationManager(private val notificationHelper: NotificationHelper) {
    fun show(notification: Notification, notificationId: Int, smallBitmap: Bitmap?, @Suppress("UNUSED_PARAMETER") largeBitmap: Bitmap?,
             @Suppress("UNUSED_PARAMETER") groupId: String?) =
        notificationHelper.showNotification(notification, notification.type.getStatusLabel(), notificationId, smallBitmap)
}
