/*
 * Stores ChatTopics rows for QuizDao. removeAll clears the table with one DELETE, and update
 * inserts a list through examQuery. Each runs in its own write transaction, so calling one after
 * the other makes two separate commits.
 */
package app.data;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import app.content3.AppDatabase;
import app.course.ChatTopics;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExamDao implements QuizDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters examQuery;

    public ExamDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.examQuery = new EntityInsertionAdapters(this, 4);
    }

    /** Deletes every ChatTopics row. */
    @Override
    public final Object removeAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM `ChatTopics`");
            try {
                // step runs the DELETE to completion; its boolean result is ignored, as a DELETE
                // returns no rows.
                statement.step();
            } finally {
                // Closed in finally so the statement is released even when step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Writes the topics in one transaction. */
    @Override
    public final Object update(List<ChatTopics> items, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.examQuery.insert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }
}
