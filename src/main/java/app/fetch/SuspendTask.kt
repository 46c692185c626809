package app.fetch

import app.norsario.NorsarioHiddenWordUiState
import app.norsario.NorsarioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from norsario.NorsarioViewModel's init (kind 20): while the view model lives, each
 * word statistics value of its uiState becomes the hidden-words state: the level's bonus words, the bonus progress
 * and the words still to find (total minus found).
 */
class SuspendTask(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                val viewModel = owner as NorsarioViewModel
                viewModel.uiState.collect { stats ->
                    viewModel.mutableUiState.value = NorsarioHiddenWordUiState(
                        hiddenWords = stats.bonusWordsList,
                        progress = stats.bonusProgress,
                        remainingWord = stats.totalCount - stats.foundCount
                    )
                }
            }
        }
    }
}
