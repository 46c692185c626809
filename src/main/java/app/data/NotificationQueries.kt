/*
 * Reads, updates and deletes single Notification rows by id on a connection the caller supplies.
 * byId steps at most once and maps the integer type and onClick codes to enum entries with
 * fallbacks. Every method closes its statement in finally, including on the early return and on a
 * thrown exception.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.Notification
import app.course.NotificationAction
import app.course.NotificationType

/** The Notification statements of MedalCourseDao. */
object NotificationQueries {
    /** Unknown type and action codes read as CUSTOM and OPEN_APP. */
    @JvmStatic
    fun byId(connection: SQLiteConnection, id: Long): Notification? {
        val statement = connection.prepare("SELECT * FROM Notification WHERE id = ?")
        try {
            // The id is bound as parameter 1 before stepping; an unbound parameter would match no
            // row.
            statement.bindLong(1, id)
            // No matching row gives null, and the finally block still closes the statement.
            if (!statement.step()) return null
            // Column indices are looked up only after a row exists. An unknown type code maps to
            // CUSTOM and an unknown onClick code maps to OPEN_APP.
            val type = statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt()
            val onClick = statement.getLong(getColumnIndexOrThrow(statement, "onClick")).toInt()
            // Image is the only column checked for SQL NULL here; a NULL image becomes a null
            // field.
            val image = getColumnIndexOrThrow(statement, "image")
            return Notification(
                id = statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
                type = NotificationType.entries.singleOrNull { it.code == type } ?: NotificationType.CUSTOM,
                title = statement.getText(getColumnIndexOrThrow(statement, "title")),
                description = statement.getText(getColumnIndexOrThrow(statement, "description")),
                onClick = NotificationAction.entries.singleOrNull { it.code == onClick } ?: NotificationAction.OPEN_APP,
                url = statement.getText(getColumnIndexOrThrow(statement, "url")),
                image = if (statement.isNull(image)) null else statement.getText(image),
                delay = statement.getLong(getColumnIndexOrThrow(statement, "delay")),
                receive_at = statement.getLong(getColumnIndexOrThrow(statement, "receive_at")),
            )
        } finally {
            statement.close()
        }
    }

    @JvmStatic
    fun setReceivedAt(connection: SQLiteConnection, id: Long, time: Long) {
        val statement = connection.prepare("UPDATE Notification SET receive_at = ? WHERE id = ?")
        try {
            statement.bindLong(1, time)
            statement.bindLong(2, id)
            // An id that matches no row updates nothing, without error.
            statement.step()
        } finally {
            statement.close()
        }
    }

    @JvmStatic
    fun delete(connection: SQLiteConnection, id: Int) {
        val statement = connection.prepare("DELETE FROM Notification WHERE id = ?")
        try {
            // The Int id is widened to Long for binding, so any Int value binds unchanged.
            statement.bindLong(1, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
