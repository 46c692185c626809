package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller ScreenActionFunction (kind 5, a launch block on the playlist's view
 * model): the playlist reloads its conversations.
 */
class SettingsJobLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: PlaylistViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadConversations()
}
