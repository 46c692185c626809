package app.data

import androidx.sqlite.SQLiteConnection

/** The Reminder statements of HistoryDao that no generated lambda holds. */
object ReminderQueries {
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
