/*
 * ObtaNor rows behind FeedDao: getAllVideos rereads them with ObtaNorQueries.all whenever the
 * ObtaNor table changes, and updateVideoStories hands the list to ObtaNorQueries.replaceAll.
 */
package app.data;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.ObtaNor;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PlanDao implements FeedDao {
    public final AppDatabase database;
    public final EntityInsertAdapter planHelper;

    public PlanDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.planHelper = new EntityInsertAdapter(this, 3);
    }

    @Override
    public final Flow<List<ObtaNor>> getAllVideos() {
        return FlowUtil.createFlow(this.database, false, new String[]{"ObtaNor"}, ObtaNorQueries::all);
    }

    @Override
    public final Object updateVideoStories(List<ObtaNor> videoStories, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The connection, the planHelper adapter and the list go to replaceAll inside one
            // write transaction, so all of its statements commit together or none do.
            ObtaNorQueries.replaceAll(connection, this.planHelper, videoStories);
            return Unit.INSTANCE;
        }, continuation);
    }
}
