package app.data

import androidx.sqlite.SQLiteConnection

/** The stars ([lvl]) and time ([now]) a finished Norsario level gets in its row (the row of level [levelNumber]). */
class NorsarioLevelUpdate(private val lvl: Int, private val now: Long, private val levelNumber: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE `NorsarioLevel` SET `star` = ?, `time` = ? WHERE `level` = ?")
        try {
            statement.bindLong(1, lvl.toLong())
            statement.bindLong(2, now)
            statement.bindLong(3, levelNumber.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
