/*
 * Saves one chat content through the notification DAO: classId 0 inserts it and returns what the
 * insert returns, and any other value updates it.
 */
package app.data

import app.course.ChatContent
import androidx.sqlite.SQLiteConnection

class ChatContentSaveAction(
    val dao: NotificationDao,
    val chatContent: ChatContent,
    val classId: Int
) : (SQLiteConnection) -> Any? {

    override fun invoke(connection: SQLiteConnection): Any? {
        return when (classId) {
            0 -> dao.notificationQuery.insertAndReturnId(connection, chatContent)
            else -> {
                dao.notificationUpdate.handle(connection, chatContent)
                // The update branch yields Unit, so callers must cast the Any? result and get an
                // id only for classId 0.
                Unit
            }
        }
    }
}
