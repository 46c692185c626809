/*
 * Kind 0 ignores its argument and returns a PlayerReleaser built for the host. Every other kind
 * casts the argument to ShowingChatContent and returns whatever host.launchContent gives back.
 */
package app.chat2

import app.chat.state.ShowingChatContent
import app.coroutines.PlayerReleaser

// DisposableEffect setup and content launch callbacks of the chat screen.
class ChatEffectHandler(private val host: SpeechViewModel, private val kind: Int) :
    kotlin.jvm.functions.Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> PlayerReleaser(host, 19)
        1 -> {
            host.launchContent(p1 as ShowingChatContent)
        }
        else -> {
            host.launchContent(p1 as ShowingChatContent)
        }
    }
}
