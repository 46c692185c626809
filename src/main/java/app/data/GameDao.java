package app.data;

import app.content3.AppDatabase;

/**
 * DAO for the Game table; implements MissionDataSource.
 */
public final class GameDao implements MissionDataSource {
    public final AppDatabase database;
    public final EntityInsertionAdapters gameQuery;

    public GameDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.gameQuery = new EntityInsertionAdapters(this, 16);
    }
}
