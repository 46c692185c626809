package app.data;

import app.content3.AppDatabase;

/**
 * Implements LogDao and keeps one insertion adapter built with this DAO.
 */
public final class ReminderDao implements LogDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters reminderQuery;

    public ReminderDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.reminderQuery = new EntityInsertionAdapters(this, 25);
    }
}
