package app.db

import androidx.sqlite.SQLiteConnection

/**
 * A DAO's statement block as its lowered callers run it through performSuspending: kind 5 binds the ids, one to each
 * placeholder of [sql] (1-based), and runs the update (dictation SuspendTask kind 10, Leitner's synced mark).
 */
class DaoStatement(val sql: String, val kind: Int, val args: List<*>) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare(sql)
        try {
            for ((index, id) in args.withIndex()) {
                statement.bindLong(index + 1, (id as Number).toLong())
            }
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
