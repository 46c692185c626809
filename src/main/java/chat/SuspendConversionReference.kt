package chat

import app.chat.state.ShowingChatContent

/**
 * The suspend form of a (content, flag) callback (MultiCaseSuspendLambda kind 7 passes its content callback as the
 * reply handler of a send): an adapted reference whose bound receiver is the callback it calls.
 */
class SuspendConversionReference(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    kotlin.jvm.internal.a(arity, flags, owner, receiver, name, signature), suspend (ShowingChatContent, Boolean) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(content: ShowingChatContent, flag: Boolean): Any? = (a as (Any?, Any?) -> Any?).invoke(content, flag)
}
