package app.transform

import app.course.LeitnerCard
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import v8.DaysUntilReview
import v8.LeitnerRepository
import vocab.leitner.LeitnerViewModel

/**
 * Missing from the tree, written from its caller (LeitnerViewModel.daysUntilReady, kind 6) and the other version's
 * body (SuspendDispatcher kind 14): for a card, whole days until it is due (0 when overdue) and whether it was
 * reviewed today; null for no card.
 */
class FlowTransform(private val upstream: Flow<LeitnerCard?>, private val viewModel: LeitnerViewModel, private val kind: Int) :
    Flow<DaysUntilReview?> {
    override suspend fun collect(collector: FlowCollector<DaysUntilReview?>) = upstream.map { card ->
        card?.let {
            val today = LeitnerRepository.startOfDay(System.currentTimeMillis())
            val due = it.box.restDays * 86400000L + it.updated_at_midday
            DaysUntilReview(TimeUnit.MILLISECONDS.toDays(due - today).coerceAtLeast(0L), it.updated_at_midday == today)
        }
    }.collect(collector)
}
