/*
 * Reads the LogReport table into objects and empties it, each through a statement prepared on a
 * connection the caller passes in. Both methods close their statement in a finally block, so it is
 * released even when a column lookup or a step throws. Whether the calls run inside a transaction
 * depends on how the caller obtained the connection.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.LogReport
import app.logging.LogSection

/** The LogReport statements of ReminderDao (the LogDao). */
object LogQueries {
    /** Unknown section codes read as UNDEFINED. */
    @JvmStatic
    fun all(connection: SQLiteConnection): List<LogReport> {
        val statement = connection.prepare("SELECT * FROM LogReport")
        try {
            // Column indices are resolved by name once, before stepping, so a missing column
            // throws before any row is read.
            val id = getColumnIndexOrThrow(statement, "_id")
            val section = getColumnIndexOrThrow(statement, "section")
            val trace = getColumnIndexOrThrow(statement, "trace")
            val extraInfo = getColumnIndexOrThrow(statement, "extra_info")
            val structured = getColumnIndexOrThrow(statement, "structured")
            val result = mutableListOf<LogReport>()
            while (statement.step()) {
                // The section is stored as an integer code; singleOrNull yields null when no entry
                // has that code, or when two entries share it, and UNDEFINED is then used. For
                // example, a code that no LogSection carries reads as UNDEFINED.
                val code = statement.getLong(section).toInt()
                result.add(
                    LogReport(
                        _id = statement.getLong(id).toInt(),
                        section = LogSection.entries.singleOrNull { it.code == code } ?: LogSection.UNDEFINED,
                        trace = if (statement.isNull(trace)) null else statement.getText(trace),
                        extra_info = if (statement.isNull(extraInfo)) null else statement.getText(extraInfo),
                        structured = if (statement.isNull(structured)) null else statement.getText(structured),
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }

    @JvmStatic
    fun deleteAll(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM LogReport")
        try {
            // One step runs the DELETE; its Boolean result is ignored because a DELETE returns no
            // rows.
            statement.step()
        } finally {
            statement.close()
        }
    }
}
