// Missing from the tree, written from MultiCaseCoroutine kind 12: the game record read back by its row id.
package app.handlers

import androidx.sqlite.SQLiteConnection
import app.database.GameDaoImpl
import app.entity.GameRecord

class LookupQuery(private val dao: GameDaoImpl, private val kind: Int, private val id: Long) :
    (SQLiteConnection) -> GameRecord? {
    override fun invoke(connection: SQLiteConnection) = dao.find(connection, id)
}
