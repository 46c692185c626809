package app.query

import androidx.sqlite.SQLiteConnection
import app.adm.readTasks

/**
 * Missing from the tree, written from its one use (the coroutine5 state-machine lambda kind 3, another version's download
 * queue loop, runs it read-only on the adm_task table's database): R8's merged Room query block. Kind 9 is the next
 * queued download task (the oldest QUEUED row, as WorkStateDao.getNextQueued reads it), null when none is queued.
 */
class QueryLambda(@JvmField val dao: Any?, @JvmField val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        9 -> readTasks(connection, "SELECT * FROM adm_task WHERE status = 'QUEUED' ORDER BY rowid LIMIT 1").firstOrNull()
        else -> throw IllegalStateException("QueryLambda kind $kind is not in this build")
    }
}
