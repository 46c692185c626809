package callbacks

import androidx.compose.runtime.State
import app.conversation.ConversationDataState

/**
 * Reads the conversation player's state for the controls (ConversationContent): kind 16 whether media is playing (the
 * play/pause control), 17 the selected sound item's position (the sound selector).
 */
class StateReader(private val state: State<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val data = state.value as ConversationDataState
        return when (kind) {
            16 -> data.mediaIsPlaying
            else -> data.selectedSoundItemPosition
        }
    }
}
