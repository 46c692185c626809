package util

import app.course.NotificationType
import ui.getStatusDelay
import ui.getStatusLabel

/** A notification type's channel id and notification id, as a received push message is shown (NotificationHelper). */
object NotificationTypeUtils {
    @JvmStatic fun channelIdOf(type: NotificationType): String = type.getStatusLabel()
    @JvmStatic fun channelNameOf(type: NotificationType): Int = type.getStatusDelay()
}
