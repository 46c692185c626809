package app.database.actions

import android.content.Context
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.NorsarioLevel
import app.data.ChatQueries
import app.storage.DataStores
import com.melritia.shiva.model.datastore.GameLastUpdate

/**
 * Missing from the tree, written from its callers: database actions on one id, [kind] picks which.
 * Kind 9 marks a Norsario bonus word used (consumeBonusWords); kind 10 reads the stored row of one Norsario level, or
 * null (selectLevel). Kind 14 runs on a Context, not a connection ([onContext]). Kind 5 reads the Chat row of one
 * chat id (ChatViewModel2.loadCourseWords, which passes its DAO too). The other kind its callers name (1) is not
 * written here.
 */
class DbActionFunction(val value: Int, val kind: Int) : (SQLiteConnection) -> Any? {
    constructor(value: Int, kind: Int, @Suppress("UNUSED_PARAMETER") dao: Any?) : this(value, kind)

    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        5 -> ChatQueries.chats(connection).firstOrNull { it.chatId == value }
            ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <Chat>.")
        9 -> {
            val statement = connection.prepare("UPDATE `NorsarioBonusWord` SET `used` = 1 WHERE `id` = ?")
            try {
                statement.bindLong(1, value.toLong())
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }
        10 -> {
            val statement = connection.prepare("SELECT * FROM `NorsarioLevel` WHERE `level` = ?")
            try {
                statement.bindLong(1, value.toLong())
                if (statement.step()) {
                    NorsarioLevel(
                        statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
                        statement.getLong(getColumnIndexOrThrow(statement, "level")).toInt(),
                        statement.getLong(getColumnIndexOrThrow(statement, "star")).toInt(),
                        statement.getLong(getColumnIndexOrThrow(statement, "time")),
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
        else -> throw IllegalStateException("DbActionFunction kind $kind is not written")
    }

    /** Kind 14 (ArmanManager.runWhenLevelReached): [value] gems are spent from the game store. */
    suspend fun onContext(context: Context) {
        check(kind == 14) { "DbActionFunction kind $kind does not run on a Context" }
        DataStores.getGame2(context).updateData { it.copy(gem = it.gem - value, lastGemUpdate = GameLastUpdate.CLIENT) }
    }
}
