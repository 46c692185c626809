/*
 * Rewrites one reminder by id: its chain type code, hour and minute, and a 1-or-0 flag for each
 * weekday.
 */
package app.data

import app.course.ChainType
import androidx.sqlite.SQLiteConnection

class ReminderUpdate(
    val dao: HistoryDao,
    val type: ChainType,
    val hour: Int,
    val minute: Int,
    val sunday: Boolean,
    val saturday: Boolean,
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val id: Long
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        // The SQL lists saturday between sunday and monday, and the binds follow that order, so
        // saturday is index 5, not 7.
        val statement = connection.prepare("UPDATE Reminder set type=?, hour=?, minute=?, sunday=?, saturday=?, monday=?, tuesday=?, wednesday=?, thursday=?, friday=? where id=?")
        try {
            // The type is stored by its code; hour and minute go in as given, with no range check.
            statement.bindLong(1, type.code.toLong())
            statement.bindLong(2, hour.toLong())
            statement.bindLong(3, minute.toLong())
            statement.bindLong(4, if (sunday) 1L else 0L)
            statement.bindLong(5, if (saturday) 1L else 0L)
            statement.bindLong(6, if (monday) 1L else 0L)
            statement.bindLong(7, if (tuesday) 1L else 0L)
            statement.bindLong(8, if (wednesday) 1L else 0L)
            statement.bindLong(9, if (thursday) 1L else 0L)
            statement.bindLong(10, if (friday) 1L else 0L)
            // id is already a Long, so unlike the other ids in these updates it is bound without
            // conversion.
            statement.bindLong(11, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
