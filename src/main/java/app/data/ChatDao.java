package app.data;

import app.content3.AppDatabase;

/**
 * Keeps its database and one insertion adapter built with this DAO.
 */
public final class ChatDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters chatQuery;

    public ChatDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.chatQuery = new EntityInsertionAdapters(this, 26);
    }
}
