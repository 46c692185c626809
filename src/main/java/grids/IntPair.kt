// Bridge: a lazy grid's state restored from its first visible item and offset (app.ui.compose.IndexedLambda kind 14,
// the grid state's saver), under the name the code builds it by.
package grids

import androidx.compose.foundation.lazy.grid.LazyGridState

fun IntPair(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) =
    LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
