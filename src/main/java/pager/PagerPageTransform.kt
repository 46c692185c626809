package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.absoluteValue

/**
 * Missing from the tree, written from its caller DashboardLazyContent (kind 2, the exchange pager): the page at
 * [page] shrinks and fades as it moves away from the centre (to 85 % size and half opacity one page away).
 */
class PagerPageTransform(private val pagerState: PagerState, private val page: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val offset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue.coerceIn(0f, 1f)
        val scale = 1f - 0.15f * offset
        scope.scaleX = scale
        scope.scaleY = scale
        scope.alpha = 1f - 0.5f * offset
    }
}
