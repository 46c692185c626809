package app.data;

import app.content3.AppDatabase;

/**
 * Implements QuizDao and keeps one insertion adapter built with this DAO.
 */
public final class ExamDao implements QuizDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters examQuery;

    public ExamDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.examQuery = new EntityInsertionAdapters(this, 4);
    }
}
