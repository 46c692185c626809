package app.ui6

import androidx.compose.foundation.background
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

/** The pager helpers its callers reach as statics (lowered form). */
object PagerComposables {
    /** One dot per page, spacing dp apart: the current page's in the active colour, the others in the inactive one. */
    @JvmStatic fun renderPagerIndicator(
        pagerState: PagerState, modifier: Modifier, spacing: Float, pageCount: Int, activeColor: Long, inactiveColor: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                repeat(pageCount) { page ->
                    val color = if (page == pagerState.currentPage) activeColor else inactiveColor
                    Box(Modifier.size(8.dp).background(Color(color.toULong()), CircleShape))
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
