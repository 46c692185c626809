package app.content.ui

import app.di.CoroutineActions
import kotlinx.coroutines.CoroutineScope
import app.flow2.h
import kotlinx.coroutines.flow.collectLatest

// One class for two collectors; caseIndex picks which flow of the view model is collected.
class WordDetailLoadCoroutine(
    val viewModel: WordDetailViewModel,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    // The call sites pass a null completion between, as the compiled lambda's constructor took it.
    constructor(viewModel: WordDetailViewModel, completion: Any?, caseIndex: Int) : this(viewModel, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 collects wordUpdates; every other value, not just 1, collects verbFormUpdates.
        when (caseIndex) {
            0 -> viewModel.wordUpdates.h(CoroutineActions(viewModel, null, 10))
            else -> viewModel.verbFormUpdates.collectLatest { SelectVerbFormCoroutine(viewModel, it)(scope) }
        }
    }
}
