package app.data;

import app.content3.AppDatabase;

public final class ProfileDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters profileQuery;

    /**
     * Keeps its database and one insertion adapter built with this DAO.
     */
    public ProfileDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.profileQuery = new EntityInsertionAdapters(this, 1);
    }
}
