package app.speaking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The class form of the blocks in PronunciationCoroutine.kt, as app.dictation.ClickHandlerLambda kind 7 launches it:
 * (viewModel, completion, kind). Kind 0 is the first of them, clearSelectionCoroutine: the selection is cleared as a
 * non-user selection.
 */
class PronunciationCoroutine(
    private val viewModel: SpeakingViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.selectSentence(null, false)
        }
    }
}
