/*
 * Stores Cuppon rows for BookmarkDao: removeAll deletes every row with one statement and addAll
 * inserts a list through goalQuery, each call in its own write transaction.
 */
package app.data;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import app.content3.AppDatabase;
import app.course.Cuppon;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GoalDao implements BookmarkDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters goalQuery;

    public GoalDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Unlike most DAOs here, the adapter is built without a reference to this DAO.
        this.goalQuery = new EntityInsertionAdapters(5);
    }

    /** Deletes every Cuppon row. */
    @Override
    public final Object removeAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM `Cuppon`");
            try {
                // Runs the DELETE; the statement is closed in finally whether or not step throws.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Writes the cuppons in one transaction. */
    @Override
    public final Object addAll(List<Cuppon> items, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // All items are inserted on this one connection, inside the transaction.
            this.goalQuery.insert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }
}
