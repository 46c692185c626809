package app.data;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.LearningChain;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Has one insertion adapter and two write adapters. Only challengeDelete is built without this DAO
 * or an int.
 */
public final class ChallengeDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters challengeQuery;
    public final EntityWriteAdapter challengeUpdate;
    public final EntityWriteAdapter challengeDelete;

    public ChallengeDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.challengeQuery = new EntityInsertionAdapters(this, 23);
        this.challengeUpdate = new EntityWriteAdapter(this, 3);
        this.challengeDelete = new EntityWriteAdapter();
    }

    public final Flow<List<LearningChain>> selectAll() {
        return FlowUtil.createFlow(this.database, false, new String[]{"LearningChain"}, ChainQueries::learningChains);
    }

    /** Every stored chain, read once (CalendarViewModel collects the active days from them). */
    public final Object getLearningChains(Continuation<? super List<LearningChain>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, ChainQueries::learningChains, continuation);
    }

    public final Object insertLearningChain(LearningChain chain, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            new ChainSaveAction(this, chain, 1).invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Inserts the chain unless its id is stored, then updates the stored row. */
    public final Object upsertLearningChain(LearningChain chain, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            new ChainSaveAction(this, chain, 1).invoke(connection);
            new ChainSaveAction(this, chain, 0).invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }
}
