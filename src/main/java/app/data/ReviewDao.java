/*
 * Holds an adapter built once and writes the downloaded path of an item through
 * FilePathDownloadUpdate inside a write transaction.
 */
package app.data;

import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ReviewDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters reviewQuery;

    public ReviewDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.reviewQuery = new EntityInsertionAdapters(this, 29);
    }

    /** The downloaded file of a speaking item: its path, downloaded, no update required. */
    public final Object updateDownloadedReviewMaterials(int id, String path, Continuation<? super Unit> continuation) {
        // Mode 1 with downloaded true; MedalCourseDao.setEpisodeDownloaded uses the same class
        // with mode 0.
        FilePathDownloadUpdate update = new FilePathDownloadUpdate(id, path, 1, true);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }
}
