package app.level

import app.arman.game.ArmanManager
import app.util.toShowingChatContent
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller (SpeechTask case 2, loading the map's current level's chat): what
 * runs once the level's chat was created, [kind] picks it. Kind 14 hands the new chat's newest content to [block]
 * (the chat screen launches it).
 */
class LevelLoadTask(
    private val manager: ArmanManager,
    private val block: kotlin.jvm.functions.Function1<Any?, Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        check(kind == 14) { "LevelLoadTask kind $kind is not written" }
        manager.armanChat.requestChat { content -> block.invoke(content.toShowingChatContent(false)) }
    }
}
