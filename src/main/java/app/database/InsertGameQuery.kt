// Missing from the tree, written from MultiCaseCoroutine kind 12: the game record's insert on a connection.
package app.database

import androidx.sqlite.SQLiteConnection
import app.entity.GameRecord

class InsertGameQuery(private val dao: GameDaoImpl, private val record: GameRecord, private val kind: Int) :
    (SQLiteConnection) -> Long {
    override fun invoke(connection: SQLiteConnection) = dao.insert(connection, record)
}
