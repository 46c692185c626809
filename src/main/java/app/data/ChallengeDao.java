package app.data;

import app.content3.AppDatabase;

/**
 * Has one insertion adapter and two write adapters. Only challengeUpdate is built without this DAO
 * or an int.
 */
public final class ChallengeDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters challengeQuery;
    public final EntityWriteAdapter challengeUpdate;
    public final EntityWriteAdapter challengeDelete;

    public ChallengeDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.challengeQuery = new EntityInsertionAdapters(this, 23);
        this.challengeUpdate = new EntityWriteAdapter();
        this.challengeDelete = new EntityWriteAdapter(this, 3);
    }
}
