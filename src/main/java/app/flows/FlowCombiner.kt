package app.flows

import app.model.PrizeStatus
import app.prize.NorsarioPrize

/**
 * Missing from the tree, written from its caller coroutine2.NorsarioViewModel.prizeFlow (kind 6: the energy and the
 * prize being shown): SHOWN while a prize is shown, else DEFAULT.
 */
class FlowCombiner(@Suppress("UNUSED_PARAMETER") kind: Int) : suspend (Int?, NorsarioPrize?) -> PrizeStatus {
    override suspend fun invoke(hearts: Int?, prize: NorsarioPrize?) = if (prize != null) PrizeStatus.SHOWN else PrizeStatus.DEFAULT
}
