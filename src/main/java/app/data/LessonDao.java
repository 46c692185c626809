/*
 * Holds the AppDatabase and an EntityInsertionAdapters built with this DAO and 13; it runs no
 * query itself.
 */
package app.data;

import app.content3.AppDatabase;

public final class LessonDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters lessonQuery;

    public LessonDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.lessonQuery = new EntityInsertionAdapters(this, 13);
    }
}
