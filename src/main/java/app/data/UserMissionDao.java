/*
 * UserMission storage behind UserMissionDataSource. It offers a Flow rerunning
 * UserMissionQueries.missions on every table change, and list and single inserts through the one
 * userMissionHelper adapter. It has two sync steps: markMissionsAsSynced over given ids, and
 * removePublished through UserMissionQueries.removeSynced. Each write runs in its own transaction.
 */
package app.data;

import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.UserMission;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.coroutines.FlowUtil;

public final class UserMissionDao implements UserMissionDataSource {
    public final AppDatabase database;
    public final EntityInsertAdapter userMissionHelper;

    public UserMissionDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Built without a reference to this DAO and shared by update and use.
        this.userMissionHelper = new EntityInsertAdapter(2);
    }

    public final kotlinx.coroutines.flow.Flow<List<UserMission>> userMissionFlow() {
        String[] tables = {"UserMission"};
        return FlowUtil.createFlow(this.database, false, tables, UserMissionQueries::missions);
    }

    public final Object markMissionsAsSynced(List<Integer> missionIds, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The whole id list goes in one call inside one write transaction.
            UserMissionQueries.markSynced(connection, missionIds);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object removePublished(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            UserMissionQueries.removeSynced(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object update(List<UserMission> missions, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The Iterable cast picks the batch form; use writes a single mission through the same
            // adapter.
            this.userMissionHelper.insert(connection, (Iterable) missions);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** One mission used (MissionRepository.consumeGems), through the insert adapter (ConnectionAction kind 15). */
    public final Object use(UserMission mission, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // An insert of the whole mission, not a column update; the adapter decides what
            // happens when the row exists.
            this.userMissionHelper.insert(connection, mission);
            return Unit.INSTANCE;
        }, continuation);
    }
}
