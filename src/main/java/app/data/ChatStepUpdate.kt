/*
 * Sets the current step of the one chat row matched by chat_id; if no row matches, nothing
 * changes.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class ChatStepUpdate(
    val step: Int,
    val chatId: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE chat SET current_step=? WHERE chat_id=?")
        try {
            statement.bindLong(1, step.toLong())
            statement.bindLong(2, chatId.toLong())
            // The finally block closes the statement even when a bind or the step throws.
            statement.step()
        } finally {
            statement.close()
        }
    }
}
