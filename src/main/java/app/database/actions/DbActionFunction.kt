package app.database.actions

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.NorsarioLevel

/**
 * Missing from the tree, written from its callers: database actions on one id, [kind] picks which.
 * Kind 9 marks a Norsario bonus word used (consumeBonusWords); kind 10 reads the stored row of one Norsario level, or
 * null (selectLevel). The other kinds its callers name (1, 5, 14) are not written here.
 */
class DbActionFunction(val value: Int, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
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
}
