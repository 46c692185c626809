/*
 * Holds the arguments of one CommonUtils.renderPager call and replays them with the composer given
 * as first argument, ignoring the second and returning Sb.A_2.a.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState

/** Parameters of a pager; invoke forwards them to the pager. */
public class PagerContent(
    val pagerState: PagerState,
    val modifier: Modifier,
    val pageSpacing: Float,
    val overscroll: Int,
    val beyond: Long,
    val fling: Long,
    val flags: Int,
    val extraFlags: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // flags gets bit 1 set before c0.b_2.D; extraFlags passes unchanged.
        CommonUtils.renderPager(pagerState, modifier, pageSpacing, overscroll, beyond, fling, composer, c0.b_2.D(flags or 1), extraFlags)
        return Sb.A_2.a
    }
}
