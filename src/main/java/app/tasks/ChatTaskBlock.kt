package app.tasks

import app.chat.ChatViewModel
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller (SpeechTask case 3, after the user sent a message): a step on
 * Arman's chat, [kind] picks it. Kind 7 sends the chat's last content to the server and hands the reply and whether
 * the chat is now complete to [block].
 */
class ChatTaskBlock(
    private val chat: ChatViewModel,
    private val block: (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        check(kind == 7) { "ChatTaskBlock kind $kind is not written" }
        chat.sendLastChatContent(false) { content, completed -> block(content, completed) }
    }
}
