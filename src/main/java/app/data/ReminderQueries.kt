package app.data

import androidx.sqlite.SQLiteConnection

/** The Reminder statements of HistoryDao that no generated lambda holds. */
object ReminderQueries {
    @JvmStatic
    fun setEnabled(connection: SQLiteConnection, id: Long, enable: Boolean) {
        val statement = connection.prepare("UPDATE Reminder SET enable = ? WHERE id = ?")
        try {
            statement.bindLong(1, if (enable) 1L else 0L)
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }

    @JvmStatic
    fun delete(connection: SQLiteConnection, id: Long) {
        val statement = connection.prepare("DELETE FROM Reminder WHERE id = ?")
        try {
            statement.bindLong(1, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
