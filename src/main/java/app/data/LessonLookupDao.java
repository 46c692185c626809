/*
 * Story access. The media-path update runs here through MediaPathUpdate inside a write
 * transaction. The flow, list, single-story, batch-add and url-and-update-code methods pass this
 * DAO to static StoryQueries functions, which thereby have its database and lessonLookup adapter
 * at hand.
 */
package app.data;

import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.course.Story;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class LessonLookupDao {
    public final AppDatabase database;
    public final EntityInsertAdapter lessonLookup;

    public LessonLookupDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.lessonLookup = new EntityInsertAdapter(this, 0);
    }

    /** The downloaded file of a story: its path, downloaded, no update required. */
    public final Object updateLessonMediaPath(String path, int id, Continuation<? super Unit> continuation) {
        // MediaPathUpdate is built with 2 here, with 1 in UserDao and with 0 in NotificationDao;
        // the path and id are captured before the transaction starts.
        MediaPathUpdate update = new MediaPathUpdate(path, id, 2);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    // The story reads and writes StoryRepository calls (StoryQueries).
    public final Flow<List<Story>> storiesFlow() {
        return StoryQueries.storiesFlow(this);
    }

    public final Object storiesList(Continuation<? super List<Story>> continuation) {
        return StoryQueries.storiesList(this, continuation);
    }

    /**
     * Stories are keyed by a String id in these lookups, unlike the int id of
     * updateLessonMediaPath.
     */
    public final Object story(String storyId, Continuation<? super Story> continuation) {
        return StoryQueries.story(this, storyId, continuation);
    }

    public final Object addStories(List<Story> stories, Continuation<? super Unit> continuation) {
        return StoryQueries.addStories(this, stories, continuation);
    }

    public final Object updateUrlAndUpdateCode(String storyId, int updateCode, String downloadUrl, Continuation<? super Unit> continuation) {
        return StoryQueries.updateUrlAndUpdateCode(this, storyId, updateCode, downloadUrl, continuation);
    }
}
