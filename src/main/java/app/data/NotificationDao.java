package app.data;

import app.content3.AppDatabase;

/**
 * Keeps one insertion adapter and one write adapter, both built with this DAO.
 */
public final class NotificationDao implements CouponDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters notificationQuery;
    public final EntityWriteAdapter notificationUpdate;

    public NotificationDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.notificationQuery = new EntityInsertionAdapters(this, 2);
        this.notificationUpdate = new EntityWriteAdapter(this, 1);
    }
}
