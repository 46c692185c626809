package app.data;

import app.content3.AppDatabase;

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
}
