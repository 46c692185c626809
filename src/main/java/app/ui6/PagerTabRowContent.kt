/*
 * Holds the arguments of one CommonUtils.renderPagerTabs call and replays them in declared order
 * with the composer given as first argument. The second argument is ignored and Sb.A_2.a is
 * returned.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState

/** Parameters of a tab row bound to a pager; invoke forwards them. */
public class PagerTabRowContent(
    val modifier: Modifier?,
    val onTabSelected: Function1<Any?, Any?>?,
    val spacing: Float,
    val onClick: Function0<Any?>?,
    val backgroundColor: Long,
    val contentColor: Long,
    val padding: Float,
    val count: Int,
    val style: TabIndicatorStyle?,
    val pagerState: PagerState,
    val content: k0.c_2?,
    val changedFlags: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // Only changedFlags is altered, gaining bit 1 before c0.b_2.D; the nullable fields pass
        // through as they are, null included.
        CommonUtils.renderPagerTabs(
            modifier, onTabSelected, spacing, onClick, backgroundColor, contentColor, padding, count, style,
            pagerState, content, composer, c0.b_2.D(changedFlags or 1), defaults,
        )
        return Sb.A_2.a
    }
}
