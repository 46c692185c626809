package app.data;

import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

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

    /** The downloaded file of a story: its path, downloaded, no update required. */
    public final Object updateLessonMediaPath(String path, int id, Continuation<? super Unit> continuation) {
        MediaPathUpdate update = new MediaPathUpdate(path, id, 2);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }
}
