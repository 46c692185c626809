/*
 * Room access for chats, their messages, steps and states, implementing MessageDataSource. Every
 * write runs inside its own write transaction through DBUtil.performSuspending. Messages go
 * through the chatQuery adapter built once in the constructor, while chats go through a new
 * EntityInsertionAdapters(this, 3) made inside each call. getChats reruns ChatQueries.chats
 * whenever the Chat table changes, and steps, states and level deletes are handed to
 * ChatStepUpdate and ChatQueries.
 */
package app.data;

import androidx.room.util.DBUtil;
import app.content3.AppDatabase;
import app.course.Chat;
import app.course.Message;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.coroutines.FlowUtil;
import app.course.ProgressStatus;
import kotlinx.coroutines.flow.Flow;

public final class ChatDao implements MessageDataSource {
    public final AppDatabase database;
    public final EntityInsertionAdapters chatQuery;

    public ChatDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.chatQuery = new EntityInsertionAdapters(this, 26);
    }

    /** The restored chats (SyncFetchGameBackupWorker) through the Chat insert adapter; a stored chat keeps its row. */
    public final Object insertList(List<Chat> chats, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The adapter is created per call instead of kept in a field; the whole list is
            // inserted on this transaction's connection, so a failure part way leaves none of it
            // stored.
            new EntityInsertionAdapters(this, 3).insert(connection, (Iterable) chats);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object addMessage(Message message, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Shares chatQuery with addMessages, so one message and a batch are written the same
            // way.
            this.chatQuery.insert(connection, message);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object addMessages(List<Message> messages, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The Iterable cast selects the batch form of insert.
            this.chatQuery.insert(connection, (Iterable) messages);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Arman's chats (ChatViewModel.chatFlow). */
    public final Flow<List<Chat>> getChats() {
        return FlowUtil.createFlow(this.database, false, new String[]{"Chat"}, ChatQueries::chats);
    }

    /** A chat the server started; a stored chat keeps its row. */
    public final Object insertChat(Chat chat, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            new EntityInsertionAdapters(this, 3).insert(connection, chat);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object updateCurrentStep(int step, int chatId, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // ChatStepUpdate carries the step and chat id and runs its statement on the connection
            // it is given.
            new ChatStepUpdate(step, chatId).invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Arman's chats of one level and their contents (ChatViewModel.deleteLevelData). */
    public final Object deleteLevelChats(int levelId, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            ChatQueries.deleteLevelChats(connection, levelId);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object updateChatState(ProgressStatus state, int chatId, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The ProgressStatus goes unchanged to ChatQueries.updateChatState together with the
            // chat id.
            ChatQueries.updateChatState(connection, state, chatId);
            return Unit.INSTANCE;
        }, continuation);
    }
}
