package app.sync2

import app.course.Message
import kotlin.coroutines.Continuation

/** NotificationPermissionState's combine step: the messages with whether notifications may be posted. */
class NotificationStateCombiner(arity: Int, completion: Continuation<Any?>?) : suspend (List<Message>, Boolean) -> Pair<List<Message>, Boolean> {
    override suspend fun invoke(messages: List<Message>, granted: Boolean): Pair<List<Message>, Boolean> = messages to granted
}
