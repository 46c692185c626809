/*
 * LogReport storage behind LogDao. getAll reads every report through LogQueries.all on a read-only
 * connection, log inserts one report through reminderQuery, and deleteAll runs
 * LogQueries.deleteAll. Each write runs in its own transaction.
 */
package app.data;

import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.LogReport;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReminderDao implements LogDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters reminderQuery;

    public ReminderDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.reminderQuery = new EntityInsertionAdapters(this, 25);
    }

    @Override
    public final Object getAll(Continuation<? super List<LogReport>> continuation) {
        // Read-only and outside a transaction; the list comes straight from LogQueries.all.
        return DBUtil.performSuspending(this.database, true, false, LogQueries::all, continuation);
    }

    @Override
    public final Object log(LogReport report, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The adapter is built once in the constructor, so each log call only opens a
            // transaction.
            this.reminderQuery.insert(connection, report);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            LogQueries.deleteAll(connection);
            return Unit.INSTANCE;
        }, continuation);
    }
}
