/*
 * Room access for LadderAndSnake rows behind LadderDataSource. It offers a Flow that rereads the
 * rows whenever the table changes, list and single inserts through the one ladderQuery adapter,
 * and a reset that deletes every row. insertAllPositions adds nothing of its own beyond forwarding
 * to insertData.
 */
package app.data;

import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.LadderAndSnake;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteStatement;

public final class LadderDao implements LadderDataSource {
    public final AppDatabase database;
    public final EntityInsertionAdapters ladderQuery;

    public LadderDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.ladderQuery = new EntityInsertionAdapters(this, 22);
    }

    public final kotlinx.coroutines.flow.Flow<List<LadderAndSnake>> ladderFlow() {
        String[] tables = {"ladderandsnake"};
        // The true argument runs each reread inside a transaction, unlike most Flows in these
        // DAOs, which pass false; the table is named in lower case here.
        return FlowUtil.createFlow(this.database, true, tables, LadderQueries::ladders);
    }

    /** Writes the ladder rows in one transaction, replacing rows with the same id. */
    public final Object insertData(List<LadderAndSnake> ladders, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // All rows go in on this transaction's connection; the Iterable cast picks the batch
            // form of insert.
            this.ladderQuery.insert(connection, (Iterable) ladders);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** The server's answered cells stored (SyncFetchLaddersAndSnakeWorker): insertData under its name. */
    public final Object insertAllPositions(List<LadderAndSnake> ladders, Continuation<? super Unit> continuation) {
        // Returns insertData's result unchanged, suspension marker included.
        return insertData(ladders, continuation);
    }

    /** Writes one answered cell, replacing a row with the same id. */
    @Override
    public final Object insertLadderAnswer(LadderAndSnake answer, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.ladderQuery.insert(connection, answer);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Deletes every LadderAndSnake row. */
    @Override
    public final Object resetLadder(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM `LadderAndSnake`");
            try {
                // Closed in finally; after the commit, ladderFlow collectors reread the now empty
                // table.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
