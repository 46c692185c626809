package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.data.ChainQueries

/** A DAO's query on a connection, picked by [kind] (LevelObserverJob kind 18 runs 12: every calendar item). */
class DaoQuery(val dao: Any?, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        12 -> ChainQueries.calendarItems(connection)
        else -> throw IllegalArgumentException("DaoQuery kind $kind")
    }
}
