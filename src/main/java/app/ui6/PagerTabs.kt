package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The tab row of a pager (lowered form): count tabs in the given colours, the pager's current page selected, each
 * tab padded by padding dp and drawn by content of its index; a click reports the index to onTabSelected, then
 * calls onClick. spacing and style are not read.
 */
fun CommonUtils.renderPagerTabs(
    modifier: Modifier?, onTabSelected: Function1<Any?, Any?>?, spacing: Float, onClick: Function0<Any?>?,
    backgroundColor: Long, contentColor: Long, padding: Float, count: Int, style: TabIndicatorStyle?,
    pagerState: PagerState, content: ComposableLambda?, composer: Composer, changed: Int, defaults: Int,
) {
    val block: @Composable () -> Unit = {
        TabRow(
            pagerState.currentPage, modifier ?: Modifier,
            backgroundColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong()),
        ) {
            repeat(count) { index ->
                Tab(
                    index == pagerState.currentPage, { onTabSelected?.invoke(index); onClick?.invoke() },
                    Modifier.padding(padding.dp),
                ) { content?.invoke(index, currentComposer, 0) }
            }
        }
    }
    (block as (Composer, Int) -> Unit)(composer, changed and 1)
}
