// Written from its caller, SyncSuspendLambda kind 1 (a conversation row played as the view model's play-item job, a
// newer one replacing it): no body was given; it plays the row as PlaylistViewModel.play does and waits for it.
package playback

import app.conversation.PlaylistViewModel
import com.melritia.shiva.model.content.ConversationRow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlayItemLambda(
    private val viewModel: PlaylistViewModel,
    private val row: ConversationRow,
    private val isResume: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.play(row, isResume).join()
    }
}
