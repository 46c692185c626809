package vocab.leitner

import app.course.LeitnerCard
import kotlinx.coroutines.flow.update
import v8.DaysUntilReview

/** Missing from the tree, written from its caller (CollectStateCoroutine): kind 0 puts the card, kind 1 the days until review, into the detail state. */
class StateCollector(private val viewModel: LeitnerViewModel, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = viewModel.mutableUiState.update {
        if (kind == 0) it.copy(vocab = value as LeitnerCard?) else it.copy(daysUntilReady = value as DaysUntilReview?)
    }
}
