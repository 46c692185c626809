/*
 * Runs a single-column UPDATE keyed by a string id on the connection passed to invoke. kind picks
 * the statement: 0 sets adm_task.downloadedBytes, 1 sets totalBytes, and any other value sets
 * EnhancementProgress.last_opened_at matched by course_id.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class TaskProgressUpdate(
    val value: Long,
    val kind: Int,
    val targetId: String,
) : Function1<Any?, Any> {
    override operator fun invoke(connection: Any?): Any {
        when (kind) {
            // use closes the statement after it runs, even if running it throws.
            0 -> (connection as SQLiteConnection).i0("UPDATE adm_task SET downloadedBytes = ? WHERE id = ?").use { stmt ->
                stmt.h(1, value)
                stmt.u(2, targetId)
                stmt.d0()
            }
            1 -> (connection as SQLiteConnection).i0("UPDATE adm_task SET totalBytes = ? WHERE id = ?").use { stmt ->
                stmt.h(1, value)
                stmt.u(2, targetId)
                stmt.d0()
            }
            else -> (connection as SQLiteConnection).i0("UPDATE EnhancementProgress SET last_opened_at = ?  WHERE course_id = ? ").use { stmt ->
                stmt.h(1, value)
                stmt.u(2, targetId)
                stmt.d0()
            }
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
