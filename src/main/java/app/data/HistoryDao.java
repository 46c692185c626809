/*
 * Room access for Reminder rows. The Immediate methods take an SQLiteConnection and run straight
 * on it, so they belong inside a block that already holds a connection. The other methods open
 * their own connection through DBUtil.performSuspending. Inserts go through historyQuery, the
 * enable toggle through ToggleReminderAction, the schedule update through ReminderUpdate and
 * deletes through ReminderQueries.
 */
package app.data;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.ChainType;
import app.course.Reminder;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters historyQuery;

    public HistoryDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.historyQuery = new EntityInsertionAdapters(this, 27);
    }

    /**
     * Every stored reminder, on the connection of the caller's performSuspending block (TaggedHolder kind 5).
     */
    public List<Reminder> getAllImmediate(SQLiteConnection connection) {
        // Columns are looked up by name, not position, so column order in the table does not
        // matter; a missing column makes getColumnIndexOrThrow throw before any row is read.
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM Reminder");
        try {
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _cursorIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enable");
            int _cursorIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
            int _cursorIndexOfMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minute");
            int _cursorIndexOfSunday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sunday");
            int _cursorIndexOfSaturday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saturday");
            int _cursorIndexOfMonday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monday");
            int _cursorIndexOfTuesday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tuesday");
            int _cursorIndexOfWednesday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wednesday");
            int _cursorIndexOfThursday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thursday");
            int _cursorIndexOfFriday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friday");
            List<Reminder> _result = new ArrayList<>();
            // step gives true per row and false after the last one, so an empty table yields an
            // empty list, never null.
            while (_stmt.step()) {
                // Arguments follow the Reminder constructor: id, type, enable, hour, minute, then
                // sunday, saturday and monday to friday. The int type column is turned into a
                // ChainType by ListConverters. Each flag is stored as an integer and any nonzero
                // value reads as true, e.g. 1 gives true and 0 gives false. hour and minute are
                // narrowed from long to int.
                _result.add(new Reminder(
                    _stmt.getLong(_cursorIndexOfId),
                    ListConverters.toChainType((int) _stmt.getLong(_cursorIndexOfType)),
                    _stmt.getLong(_cursorIndexOfEnable) != 0,
                    (int) _stmt.getLong(_cursorIndexOfHour),
                    (int) _stmt.getLong(_cursorIndexOfMinute),
                    _stmt.getLong(_cursorIndexOfSunday) != 0,
                    _stmt.getLong(_cursorIndexOfSaturday) != 0,
                    _stmt.getLong(_cursorIndexOfMonday) != 0,
                    _stmt.getLong(_cursorIndexOfTuesday) != 0,
                    _stmt.getLong(_cursorIndexOfWednesday) != 0,
                    _stmt.getLong(_cursorIndexOfThursday) != 0,
                    _stmt.getLong(_cursorIndexOfFriday) != 0));
            }
            return _result;
        } finally {
            // Closed in finally so the statement is released even when a lookup or a conversion
            // throws.
            _stmt.close();
        }
    }

    /**
     * Inserts through the Reminder adapter (INSERT OR IGNORE), on the caller's connection; -1 when the id exists.
     */
    public long insertImmediate(SQLiteConnection connection, Reminder reminder) {
        return historyQuery.insertAndReturnId(connection, reminder);
    }

    /** Stores a reminder and answers the id it got. */
    public final Object insert(Reminder reminder, Continuation<? super Long> continuation) {
        // The long the adapter returns becomes the lambda's value, and so the value the coroutine
        // resumes with.
        return DBUtil.performSuspending(this.database, false, true, connection -> this.historyQuery.insertAndReturnId(connection, reminder), continuation);
    }

    public final Object update(long id, boolean enable, Continuation<? super Unit> continuation) {
        // ToggleReminderAction, given 1, the id and the flag, is the block itself rather than
        // wrapped in a lambda.
        return DBUtil.performSuspending(this.database, false, true, new app.reminder.ToggleReminderAction(1, id, enable), continuation);
    }

    public final Object update(ChainType type, int hour, int minute, boolean sunday, boolean saturday, boolean monday, boolean tuesday,
            boolean wednesday, boolean thursday, boolean friday, long id, Continuation<? super Unit> continuation) {
        // All values except enable are captured before the transaction; enable is not among them,
        // and the other update overload is the one that takes it.
        ReminderUpdate update = new ReminderUpdate(this, type, hour, minute, sunday, saturday, monday, tuesday, wednesday, thursday, friday, id);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object delete(long id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            ReminderQueries.delete(connection, id);
            return Unit.INSTANCE;
        }, continuation);
    }
}
