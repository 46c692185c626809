package app.data;

import app.content3.AppDatabase;

/**
 * Keeps its database and one insertion adapter built with this DAO.
 */
public final class AchievementDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters achievementQuery;

    public AchievementDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.achievementQuery = new EntityInsertionAdapters(this, 24);
    }
}
