package app.data;

import app.content3.AppDatabase;

/**
 * Its only helper is one EntityInsertAdapter, built with this DAO.
 */
public final class LessonLookupDao {
    public final AppDatabase database;
    public final EntityInsertAdapter lessonLookup;

    public LessonLookupDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.lessonLookup = new EntityInsertAdapter(this, 0);
    }
}
