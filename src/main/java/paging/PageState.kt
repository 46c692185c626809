// Bridge: a pager's state restored from its page, offset fraction and page count (app.ui.compose.IndexedLambda kind
// 17, the pager state's saver), under the name the code builds it by.
package paging

import androidx.compose.foundation.pager.PagerState

fun PageState(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int) =
    PagerState(currentPage, currentPageOffsetFraction, pageCount)
