package app.data;

import app.course.ChatContent;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The ChatContent DAO; NotificationDao implements it. */
public interface CouponDao {
    /** Stores the chat contents; a stored content keeps its row. */
    Object insertData(List<ChatContent> contents, Continuation<? super Unit> continuation);
}
