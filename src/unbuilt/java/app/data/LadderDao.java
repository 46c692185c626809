package app.data;

import app.content3.AppDatabase;
import app.ui6.ProfileScreens;

/**
 * Exposes a flow over the "ladderandsnake" table. That name must match the schema spelling
 * exactly.
 */
public final class LadderDao implements LadderDataSource {
    public final AppDatabase database;
    public final EntityInsertionAdapters ladderQuery;

    public LadderDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.ladderQuery = new EntityInsertionAdapters(this, 22);
    }

    public final flow.CalendarDataSource ladderFlow() {
        String[] tables = {"ladderandsnake"};
        RoomQueryLambda roomQueryLambda = new RoomQueryLambda(this, 7);
        return ProfileScreens.createTableFlow(this.database, true, tables, roomQueryLambda);
    }
}
