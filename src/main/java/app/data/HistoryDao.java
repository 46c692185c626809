package app.data;

import app.content3.AppDatabase;

/**
 * Keeps its database and one insertion adapter built with this DAO.
 */
public final class HistoryDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters historyQuery;

    public HistoryDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.historyQuery = new EntityInsertionAdapters(this, 27);
    }
}
