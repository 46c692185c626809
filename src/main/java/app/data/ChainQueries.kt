/*
 * Turns CalendarItem and LearningChain rows into model objects on a given SQLite connection. Both
 * public CalendarItem reads share one private reader that differs only in its SQL, so their column
 * handling stays identical, and the LearningChain read follows the same pattern. Each prepares a
 * statement, resolves column indexes by name, steps through every row and closes the statement in
 * a finally block.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.CalendarItem
import app.course.LearningChain

/** The CalendarItem reads of ProfileDao and the LearningChain reads of ChallengeDao. */
object ChainQueries {
    @JvmStatic
    fun calendarItems(connection: SQLiteConnection): List<CalendarItem> = calendarItems(connection, "SELECT * FROM CalendarItem")

    /** The items latest first (ChainRepository.scheduleTimeCheck reads the first). */
    @JvmStatic
    fun latestCalendarItems(connection: SQLiteConnection): List<CalendarItem> =
        calendarItems(connection, "SELECT * FROM CalendarItem ORDER BY time DESC")

    /**
     * Indexes are looked up by name once before stepping, so the column order of SELECT * does not
     * matter; a missing column makes getColumnIndexOrThrow throw before any row is read.
     */
    private fun calendarItems(connection: SQLiteConnection, sql: String): List<CalendarItem> {
        val statement = connection.prepare(sql)
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val date = getColumnIndexOrThrow(statement, "date")
            val type = getColumnIndexOrThrow(statement, "type")
            val courseId = getColumnIndexOrThrow(statement, "courseId")
            val title = getColumnIndexOrThrow(statement, "title")
            val time = getColumnIndexOrThrow(statement, "time")
            val synced = getColumnIndexOrThrow(statement, "synced")
            val result = mutableListOf<CalendarItem>()
            while (statement.step()) {
                // Integer ids arrive as Long and are narrowed to Int, and synced is read as a
                // number where any nonzero value means true; an empty table gives an empty list.
                result.add(
                    CalendarItem(
                        statement.getLong(id).toInt(), statement.getText(date), ListConverters.toCourseItemType(statement.getText(type)),
                        statement.getText(courseId), statement.getText(title), statement.getLong(time), statement.getLong(synced) != 0L,
                    )
                )
            }
            return result
        } finally {
            // Runs whether the loop finishes or throws, so the statement is released either way.
            statement.close()
        }
    }

    @JvmStatic
    fun learningChains(connection: SQLiteConnection): List<LearningChain> {
        val statement = connection.prepare("SELECT * FROM LearningChain")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val start = getColumnIndexOrThrow(statement, "start")
            val end = getColumnIndexOrThrow(statement, "end")
            val dates = getColumnIndexOrThrow(statement, "dates")
            val synced = getColumnIndexOrThrow(statement, "synced")
            val result = mutableListOf<LearningChain>()
            while (statement.step()) {
                // The dates column holds text that ListConverters.toChainDates turns into the
                // chain's dates.
                result.add(
                    LearningChain(
                        statement.getLong(id).toInt(), statement.getLong(start), statement.getLong(end),
                        ListConverters.toChainDates(statement.getText(dates)), statement.getLong(synced) != 0L,
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
