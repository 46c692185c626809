package effects

import androidx.compose.runtime.State
import app.chat.state.ChatUiState
import app.chat2.soundId
import app.chat2.soundRequest
import app.sound.SoundEffect
import app.sound.SoundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen's two sound effects): kind 8 (keyed on the
 * last message sent) plays ARMAN_MSG_SENT; kind 7 (keyed on the last reply) plays ARMAN_GRAMMAR_ISSUE when the user's
 * last message had an issue, else ARMAN_MSG_RECEIVED. Nothing plays before the first message or reply.
 */
class SoundEffectTask(
    private val soundViewModel: SoundViewModel,
    private val chatState: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = chatState.value as ChatUiState
        when (kind) {
            8 -> if (state.soundRequest != null) soundViewModel.soundPlayer.play(SoundEffect.ARMAN_MSG_SENT)
            7 -> if (state.soundId != null) {
                soundViewModel.soundPlayer.play(
                    if (state.lastUserMessageFacedIssue) SoundEffect.ARMAN_GRAMMAR_ISSUE else SoundEffect.ARMAN_MSG_RECEIVED
                )
            }
            else -> throw IllegalStateException("SoundEffectTask kind $kind is not written")
        }
    }
}
