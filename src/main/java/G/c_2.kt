// Bridge: the pager state app.media.CallbackAdapter kind 2 builds (G.c_2(page, offsetFraction, pageCount) is the
// library's DefaultPagerState constructor; its public factory is PagerState(...)).
package G

import androidx.compose.foundation.pager.PagerState

fun c_2(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int): PagerState =
    PagerState(currentPage, currentPageOffsetFraction, pageCount)
