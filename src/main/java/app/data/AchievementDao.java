/*
 * Room access for Leitner cards. Each call runs through DBUtil.performSuspending on the shared
 * AppDatabase. Reads use a read-only connection outside a transaction (true, false), and writes
 * run inside one write transaction (false, true). observeAll builds a FlowUtil.createFlow that
 * reruns LeitnerQueries.all whenever the Leitner table changes. SQL and row mapping live in
 * LeitnerQueries, LeitnerBoxUpdate and the adapter made in the constructor, and the write lambdas
 * return Unit.INSTANCE because the block must yield a value.
 */
package app.data;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.AnswerChoice;
import app.course.ChainLevel;
import app.course.Leitner;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AchievementDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters achievementQuery;

    public AchievementDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Built once and reused by every setLeitners call.
        this.achievementQuery = new EntityInsertionAdapters(this, 24);
    }

    /** Every Leitner card, again on every change of the table. */
    public final kotlinx.coroutines.flow.Flow<List<Leitner>> observeAll() {
        return FlowUtil.createFlow(this.database, false, new String[]{"Leitner"}, LeitnerQueries::all);
    }

    public final Object getUnsynced(Continuation<? super List<Leitner>> continuation) {
        // The Object result is either the card list or the coroutine-suspended marker, as for
        // every suspend method here.
        return DBUtil.performSuspending(this.database, true, false, LeitnerQueries::unsynced, continuation);
    }

    /** Writes the cards in one transaction; a card whose id or vocab is stored already is kept as stored. */
    public final Object setLeitners(List<Leitner> cards, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The Iterable cast selects the adapter's batch form, so all cards go in on this one
            // connection.
            this.achievementQuery.insert(connection, (Iterable) cards);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object updateBox(ChainLevel box, long updatedAt, long updatedAtMidday, AnswerChoice lastState, int id,
            Continuation<? super Unit> continuation) {
        // Every argument is captured before the transaction starts, so the lambda only runs the
        // update on the connection it is given.
        LeitnerBoxUpdate update = new LeitnerBoxUpdate(this, box, updatedAt, updatedAtMidday, lastState, id);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object markSynced(List<Integer> ids, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The whole id list goes in one call, inside the same write transaction.
            LeitnerQueries.markSynced(connection, ids);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object deleteById(int id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            LeitnerQueries.delete(connection, id);
            return Unit.INSTANCE;
        }, continuation);
    }
}
