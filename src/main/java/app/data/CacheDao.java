/*
 * Holds the AppDatabase and an EntityInsertAdapter built with 4; no query runs in this class.
 */
package app.data;

import app.content3.AppDatabase;

public final class CacheDao {
    public final AppDatabase database;
    public final EntityInsertAdapter queryHelper;

    public CacheDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.queryHelper = new EntityInsertAdapter(4);
    }
}
