package E

import androidx.sqlite.SQLiteConnection
import app.course.SyncState
import app.data.NotificationDao

/**
 * A chat content's sync state written by its id (MultiCaseSuspendLambda kinds 7 and 8 run it in the chat content DAO's
 * write transaction; kind 2 of this merged Room step). The state is stored by name, as the DAO's adapters store it.
 */
@Suppress("UNUSED_PARAMETER")
class u_2(private val dao: NotificationDao, private val state: SyncState, private val id: Int, private val kind: Int) :
    (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE `ChatContent` SET `state` = ? WHERE `id` = ?")
        try {
            statement.bindText(1, state.name)
            statement.bindLong(2, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
