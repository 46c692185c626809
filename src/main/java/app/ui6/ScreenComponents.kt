// Bridge to androidx.room.util.getColumnIndexOrThrow (the statement's column index by name), as ConnectionAction calls it.
package app.ui6

import androidx.sqlite.SQLiteStatement
import ui.getStatusDelay
import ui.getStatusLabel

object ScreenComponents {
    @JvmStatic fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)

    /** NotificationWorker's names for a notification type's channel and system id (ui.NotificationChannelsOfType). */
    @JvmStatic fun getStatusLabel(type: app.course.NotificationType): String = type.getStatusLabel()
    @JvmStatic fun getStatusDelay(type: app.course.NotificationType): Int = type.getStatusDelay()
}
