package G

import androidx.compose.foundation.pager.PagerState

/**
 * Missing from the tree (an R8-merged snapshot read of a pager; no body given), written from its callers: the page the
 * pager is on, read in snapshotFlow (MultiCaseSuspendLambda case 29 kind 4, content3.SuspendBlock kind 10 kind 5).
 */
class d_2(private val state: PagerState, private val kind: Int) : () -> Int {
    override fun invoke() = state.currentPage
}
