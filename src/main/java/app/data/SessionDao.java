package app.data;

import app.content3.AppDatabase;

/**
 * Has three adapters. Only sessionDelete receives this DAO; the other two get just an int.
 */
public final class SessionDao implements AuthorDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters sessionQuery;
    public final EntityInsertionAdapters sessionUpdate;
    public final EntityInsertionAdapters sessionDelete;

    public SessionDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.sessionQuery = new EntityInsertionAdapters(19);
        this.sessionUpdate = new EntityInsertionAdapters(20);
        this.sessionDelete = new EntityInsertionAdapters(this, 21);
    }
}
