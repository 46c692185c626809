package app.coroutine2

import kotlinx.coroutines.CoroutineScope

class PageLoadContinuation(
    private val viewModel: NorsarioViewModel,
    private val inputText: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // toIntOrNull yields null on empty or non-numeric text, so nothing is
        // submitted.
        val page = inputText.toIntOrNull() ?: return
        viewModel.norsarioManager.playManager.submitAnswer(page, ViewModelCallback(viewModel, 0))
    }
}
