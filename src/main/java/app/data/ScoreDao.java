package app.data;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.GameProduct;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps its database and one insertion adapter built with this DAO.
 */
public final class ScoreDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters scoreQuery;

    public ScoreDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.scoreQuery = new EntityInsertionAdapters(this, 18);
    }

    /** The game products, again on every change of the GameProduct table. */
    public final kotlinx.coroutines.flow.Flow<List<GameProduct>> observeProducts() {
        return FlowUtil.createFlow(this.database, false, new String[]{"GameProduct"}, GameProductQueries::all);
    }

    /** Writes the game products in one transaction, replacing rows with the same id. */
    public final Object insertAll(List<GameProduct> products, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.scoreQuery.insert(connection, (Iterable) products);
            return Unit.INSTANCE;
        }, continuation);
    }
}
