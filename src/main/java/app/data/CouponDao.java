package app.data;

import app.course.ChatContent;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** The ChatContent DAO; NotificationDao implements it. */
public interface CouponDao {
    /** Stores the chat contents; a stored content keeps its row. */
    Object insertData(List<ChatContent> contents, Continuation<? super Unit> continuation);

    /** Every chat content (ChatViewModel filters the selected chat's). */
    Flow<List<ChatContent>> getChatContents();

    /** The downloaded voice file of a content, by id. */
    Object updateVoicePath(String path, int id, Continuation<? super Unit> continuation);

    /** Rewrites a stored content (its server id and sync state after a send). */
    Object updateChatContent(ChatContent content, Continuation<? super Unit> continuation);
}
