/*
 * Holds every argument of one pager screen call, including three composable slots for top, middle
 * and bottom, and replays them with a Composer into PagerComposables.renderPagerContent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/**
 * onPageChange and onBackClick are only passed through; nothing here calls them.
 */
class PagerIndicatorContent(
    val modifier: Modifier,
    val onPageChange: (Int) -> Unit,
    val indicatorSize: Float,
    val onBackClick: () -> Unit,
    val activeColor: Long,
    val inactiveColor: Long,
    val spacing: Float,
    val pageCount: Int,
    val pagerLayout: PaddingValues,
    val pagerState: PagerState,
    val topContent: ComposableLambda,
    val middleContent: ComposableLambda,
    val bottomContent: ComposableLambda,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The Int passed in is ignored. Bit 0 is always set on the changed flags before they are
     * forwarded, and defaultFlags is forwarded as it is.
     */
    override fun invoke(composer: Composer?, value: Int) {
        // Arguments are passed by position in declaration order, so adding or reordering a field
        // means matching the parameter order of renderPagerContent.
        PagerComposables.renderPagerContent(modifier, onPageChange, indicatorSize, onBackClick, activeColor, inactiveColor, spacing, pageCount, pagerLayout, pagerState, topContent, middleContent, bottomContent, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
