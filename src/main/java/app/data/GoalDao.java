package app.data;

import app.content3.AppDatabase;

/**
 * Its single insertion adapter is built from an int, without this DAO.
 */
public final class GoalDao implements BookmarkDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters goalQuery;

    public GoalDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.goalQuery = new EntityInsertionAdapters(5);
    }
}
