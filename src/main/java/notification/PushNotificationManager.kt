package notification

import android.graphics.Bitmap
import app.course.Notification
import app.course.NotificationAction
import app.notification.NotificationHelper
import entity.NotificationItem
import ui.getStatusLabel

/**
 * Posts CourseReminderWorker's notifications through the program's NotificationHelper: on its type's channel, opening
 * the app, with the given picture and (for a course) its progress bar.
 */
class PushNotificationManager(private val notificationHelper: NotificationHelper) {
    /** [extra] is the fourth argument the worker passes as null; nothing here reads it. */
    fun show(notification: NotificationItem, notificationId: Int, imageBitmap: Bitmap?, @Suppress("UNUSED_PARAMETER") extra: Any?, progress: Int?) {
        notificationHelper.showNotification(
            Notification(
                type = notification.type, title = notification.title, description = notification.body,
                onClick = NotificationAction.OPEN_APP, url = "", image = null, delay = 0L, receive_at = notification.createdOn,
            ),
            notification.type.getStatusLabel(),
            notificationId,
            imageBitmap,
            progress,
        )
    }
}
