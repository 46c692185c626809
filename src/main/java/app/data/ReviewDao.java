package app.data;

import app.content3.AppDatabase;

/**
 * Keeps its database and one insertion adapter built with this DAO.
 */
public final class ReviewDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters reviewQuery;

    public ReviewDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.reviewQuery = new EntityInsertionAdapters(this, 29);
    }
}
