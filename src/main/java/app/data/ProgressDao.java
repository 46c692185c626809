/*
 * GameMission storage behind DownloadDao. missionsFlow reruns DashboardQueries.missions on every
 * table change, removeAll deletes every row with one statement, and addAll inserts a list through
 * progressQuery. Each write runs in its own transaction.
 */
package app.data;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import app.content3.AppDatabase;
import app.course.GameMission;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProgressDao implements DownloadDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters progressQuery;

    public ProgressDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.progressQuery = new EntityInsertionAdapters(this, 17);
    }

    /** The game missions, again on every change of the GameMission table. */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<GameMission>> missionsFlow() {
        return FlowUtil.createFlow(this.database, false, new String[]{"GameMission"}, DashboardQueries::missions);
    }

    /** Deletes every GameMission row. */
    @Override
    public final Object removeAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM `GameMission`");
            try {
                // step runs the DELETE once; its boolean is ignored, since a DELETE returns no
                // rows.
                statement.step();
            } finally {
                // Closed in finally; after the commit, missionsFlow collectors reread the now
                // empty table.
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Writes the missions in one transaction. */
    @Override
    public final Object addAll(List<GameMission> items, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Every item goes in on this connection; missionsFlow collectors rerun after the
            // commit.
            this.progressQuery.insert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }
}
