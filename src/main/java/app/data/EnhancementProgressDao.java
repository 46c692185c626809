/*
 * Room DAO for EnhancementProgress rows that implements ConfigRepository. It owns the database and
 * both insert adapters, and it forwards each interface call to EnhancementQueries, which runs the
 * SQL against these fields.
 */
package app.data;

import app.content3.AppDatabase;

/**
 * DAO for the EnhancementProgress table; keeps its two insertion adapters (14 keeps an existing
 * row, 15 replaces it).
 */
public final class EnhancementProgressDao implements ConfigRepository {
    public final AppDatabase database;
    public final EntityInsertionAdapters progressInsert;
    public final EntityInsertionAdapters progressReplace;

    public EnhancementProgressDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.progressInsert = new EntityInsertionAdapters(this, 14);
        this.progressReplace = new EntityInsertionAdapters(this, 15);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<app.course.EnhancementProgress> observeEnhancement(app.model.CourseItemType type) {
        return EnhancementQueries.observeEnhancement(this, type);
    }

    @Override
    public final Object saveRecord(app.course.EnhancementProgress progress, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Because it is called from Java, the suspend saveRecord takes the caller's continuation
        // explicitly; the write goes through the replacing adapter.
        return EnhancementQueries.saveRecord(this, progress, continuation);
    }
}
