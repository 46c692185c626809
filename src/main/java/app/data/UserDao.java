/*
 * Holds an adapter built once and writes a media path by id through MediaPathUpdate inside a write
 * transaction.
 */
package app.data;

import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class UserDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters userQuery;

    public UserDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.userQuery = new EntityInsertionAdapters(this, 12);
    }

    /** The downloaded file of a dictation: its path, downloaded, no update required. */
    public final Object updateWordMediaPath(String path, int id, Continuation<? super Unit> continuation) {
        // Built with 1 here; NotificationDao uses 0 and LessonLookupDao uses 2. The path and id
        // are captured before the transaction.
        MediaPathUpdate update = new MediaPathUpdate(path, id, 1);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }
}
