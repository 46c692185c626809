/*
 * Implements ListenerDataSource and holds the AppDatabase and an EntityInsertionAdapters built
 * with this DAO and 3; it runs no query itself.
 */
package app.data;

import app.content3.AppDatabase;

public final class ListenerDao implements ListenerDataSource {
    public final AppDatabase database;
    public final EntityInsertionAdapters listenerQuery;

    public ListenerDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.listenerQuery = new EntityInsertionAdapters(this, 3);
    }
}
