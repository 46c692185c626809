package app.ui6

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

/** The pager helpers its callers reach as statics (lowered form). */
object PagerComposables {
    /** One dot per page, spacing dp apart: the current page's in the active colour, the others in the inactive one. */
    @JvmStatic fun renderPagerIndicator(
        pagerState: PagerState, modifier: Modifier, spacing: Float, pageCount: Int, activeColor: Long, inactiveColor: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            PageDots(pagerState, modifier, spacing, 8f, pageCount, activeColor, inactiveColor)
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * The pager screen: topContent, the HorizontalPager of pageCount pages (each page is middleContent of its index,
     * padded by pagerLayout), the page dots (indicatorSize dp, spacing dp apart, the current one in the active
     * colour), then bottomContent. Each settled page is reported to onPageChange; back calls onBackClick.
     */
    @JvmStatic fun renderPagerContent(
        modifier: Modifier, onPageChange: (Int) -> Unit, indicatorSize: Float, onBackClick: () -> Unit, activeColor: Long,
        inactiveColor: Long, spacing: Float, pageCount: Int, pagerLayout: PaddingValues, pagerState: PagerState,
        topContent: ComposableLambda, middleContent: ComposableLambda, bottomContent: ComposableLambda,
        composer: Composer?, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            BackHandler(onBack = onBackClick)
            LaunchedEffect(pagerState) { snapshotFlow { pagerState.settledPage }.collect { onPageChange(it) } }
            Column(modifier) {
                topContent.invoke(currentComposer, 0)
                HorizontalPager(pagerState, Modifier.weight(1f), contentPadding = pagerLayout) { page ->
                    middleContent.invoke(page, currentComposer, 0)
                }
                PageDots(pagerState, Modifier.align(Alignment.CenterHorizontally), spacing, indicatorSize, pageCount, activeColor, inactiveColor)
                bottomContent.invoke(currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer!!, changed and 1)
    }

    /** One dot of size dp per page, spacing dp apart: the current page's in the active colour, the others inactive. */
    @Composable
    private fun PageDots(
        pagerState: PagerState, modifier: Modifier, spacing: Float, size: Float, pageCount: Int, activeColor: Long, inactiveColor: Long,
    ) = Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        repeat(pageCount) { page ->
            val color = if (page == pagerState.currentPage) activeColor else inactiveColor
            Box(Modifier.size(size.dp).background(Color(color.toULong()), CircleShape))
        }
    }
}
