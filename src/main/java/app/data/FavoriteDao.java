/*
 * Holds the AppDatabase and an EntityInsertionAdapters built with this DAO and 28; it runs no
 * query itself.
 */
package app.data;

import app.content3.AppDatabase;

public final class FavoriteDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters favoriteQuery;

    public FavoriteDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.favoriteQuery = new EntityInsertionAdapters(this, 28);
    }
}
