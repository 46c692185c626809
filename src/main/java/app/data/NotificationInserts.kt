package app.data

import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.course.Notification

// The Notification insert of MedalCourseDao (the CourseDataSource NotificationHelper holds), in Room's generated style.

/** Stores a received notification; returns its new id. */
suspend fun CourseDataSource.insertNotification(notification: Notification): Long =
    performSuspending((this as MedalCourseDao).database, false, true) { insertNotification(it, notification) }

private fun insertNotification(connection: SQLiteConnection, notification: Notification): Long {
    val statement = connection.prepare(
        "INSERT INTO `Notification` (`type`,`title`,`description`,`onClick`,`url`,`image`,`delay`,`receive_at`) VALUES (?,?,?,?,?,?,?,?)"
    )
    try {
        statement.bindLong(1, notification.type.code.toLong())
        statement.bindText(2, notification.title)
        statement.bindText(3, notification.description)
        statement.bindLong(4, notification.onClick.code.toLong())
        statement.bindText(5, notification.url)
        val image = notification.image
        if (image == null) statement.bindNull(6) else statement.bindText(6, image)
        statement.bindLong(7, notification.delay)
        statement.bindLong(8, notification.receive_at)
        statement.step()
    } finally {
        statement.close()
    }
    return getLastInsertedRowId(connection)
}
