package app.data;

import app.content3.AppDatabase;
import app.ui6.ProfileScreens;

/**
 * Its flow on "UserMission" passes false to createTableFlow, where the other flows pass true. Its
 * query lambda also gets no DAO reference.
 */
public final class UserMissionDao implements UserMissionDataSource {
    public final AppDatabase database;
    public final EntityInsertAdapter userMissionHelper;

    public UserMissionDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.userMissionHelper = new EntityInsertAdapter(2);
    }

    public final flow.CalendarDataSource userMissionFlow() {
        String[] tables = {"UserMission"};
        RoomQueryLambda roomQueryLambda = new RoomQueryLambda(22);
        return ProfileScreens.createTableFlow(this.database, false, tables, roomQueryLambda);
    }
}
