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
}
