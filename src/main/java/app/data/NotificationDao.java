/*
 * Room access for ChatContent rows behind CouponDao. It covers a list insert through
 * notificationQuery and a Flow that rereads ChatQueries.chatContents whenever the ChatContent
 * table changes. It also has a voice-path update through MediaPathUpdate and a single-row update
 * through ChatContentSaveAction. Each write runs in its own transaction.
 */
package app.data;

import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.ChatContent;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;

public final class NotificationDao implements CouponDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters notificationQuery;
    public final EntityWriteAdapter notificationUpdate;

    public NotificationDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.notificationQuery = new EntityInsertionAdapters(this, 2);
        this.notificationUpdate = new EntityWriteAdapter(this, 1);
    }

    @Override
    public final Object insertData(List<ChatContent> contents, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The Iterable cast picks the batch form of insert; every row is written on this one
            // connection.
            this.notificationQuery.insert(connection, (Iterable) contents);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Flow<List<ChatContent>> getChatContents() {
        return FlowUtil.createFlow(this.database, false, new String[]{"ChatContent"}, ChatQueries::chatContents);
    }

    @Override
    public final Object updateVoicePath(String path, int id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Built with 0 here; UserDao passes 1 and LessonLookupDao passes 2.
            new MediaPathUpdate(path, id, 0).invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object updateChatContent(ChatContent content, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // ChatContentSaveAction gets this DAO, the content and 1, and runs on the connection
            // it is given.
            new ChatContentSaveAction(this, content, 1).invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }
}
