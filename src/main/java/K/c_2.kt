// Room's query lambda under its R8 name, in the generated style of HistoryDao: kind 7 reads the Reminder row with the
// given id (null when there is none), the kind its callers (the reminder alarm, MultiCaseSuspendLambda case 9) build.
package K

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.Reminder
import app.data.HistoryDao
import app.data.ListConverters

/**
 * Runs on a connection Room supplies and returns the Reminder whose id matches, or null when no
 * row does.
 */
class c_2(private val dao: HistoryDao, private val kind: Int, private val id: Long) : (SQLiteConnection) -> Reminder? {
    override fun invoke(connection: SQLiteConnection): Reminder? {
        // The statement is closed in the finally block, whether a row maps, none exists or a
        // column lookup throws.
        val _stmt = connection.prepare("SELECT * FROM Reminder WHERE id = ?")
        try {
            // Binding indexes start at 1, so the single placeholder is index 1.
            _stmt.bindLong(1, id)
            // Columns are found by name, so their order in the table does not matter; a missing
            // column throws rather than reading the wrong value.
            val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
            val _cursorIndexOfEnable = getColumnIndexOrThrow(_stmt, "enable")
            val _cursorIndexOfHour = getColumnIndexOrThrow(_stmt, "hour")
            val _cursorIndexOfMinute = getColumnIndexOrThrow(_stmt, "minute")
            val _cursorIndexOfSunday = getColumnIndexOrThrow(_stmt, "sunday")
            val _cursorIndexOfSaturday = getColumnIndexOrThrow(_stmt, "saturday")
            val _cursorIndexOfMonday = getColumnIndexOrThrow(_stmt, "monday")
            val _cursorIndexOfTuesday = getColumnIndexOrThrow(_stmt, "tuesday")
            val _cursorIndexOfWednesday = getColumnIndexOrThrow(_stmt, "wednesday")
            val _cursorIndexOfThursday = getColumnIndexOrThrow(_stmt, "thursday")
            val _cursorIndexOfFriday = getColumnIndexOrThrow(_stmt, "friday")
            // A false step() means no row matched; only the first row is ever mapped.
            if (!_stmt.step()) return null
            // The arguments follow the Reminder constructor's order, with saturday right after
            // sunday. Each flag is stored as an integer and any non-zero value reads as true
            // (enable 1 -> true, 0 -> false). The type column is narrowed to Int before
            // ListConverters.toChainType maps it.
            return Reminder(
                _stmt.getLong(_cursorIndexOfId),
                ListConverters.toChainType(_stmt.getLong(_cursorIndexOfType).toInt()),
                _stmt.getLong(_cursorIndexOfEnable) != 0L,
                _stmt.getLong(_cursorIndexOfHour).toInt(),
                _stmt.getLong(_cursorIndexOfMinute).toInt(),
                _stmt.getLong(_cursorIndexOfSunday) != 0L,
                _stmt.getLong(_cursorIndexOfSaturday) != 0L,
                _stmt.getLong(_cursorIndexOfMonday) != 0L,
                _stmt.getLong(_cursorIndexOfTuesday) != 0L,
                _stmt.getLong(_cursorIndexOfWednesday) != 0L,
                _stmt.getLong(_cursorIndexOfThursday) != 0L,
                _stmt.getLong(_cursorIndexOfFriday) != 0L,
            )
        } finally {
            _stmt.close()
        }
    }
}
