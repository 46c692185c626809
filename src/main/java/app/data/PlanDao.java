package app.data;

import app.content3.AppDatabase;

/**
 * Implements FeedDao and keeps one EntityInsertAdapter built with this DAO.
 */
public final class PlanDao implements FeedDao {
    public final AppDatabase database;
    public final EntityInsertAdapter planHelper;

    public PlanDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.planHelper = new EntityInsertAdapter(this, 3);
    }
}
