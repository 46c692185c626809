package app.data;

import app.content3.AppDatabase;

/**
 * Keeps its database and one insertion adapter built with this DAO.
 */
public final class UserDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters userQuery;

    public UserDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.userQuery = new EntityInsertionAdapters(this, 12);
    }
}
