package app.data;

import app.content3.AppDatabase;

/**
 * Implements DownloadDao and keeps one insertion adapter built with this DAO.
 */
public final class ProgressDao implements DownloadDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters progressQuery;

    public ProgressDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.progressQuery = new EntityInsertionAdapters(this, 17);
    }
}
