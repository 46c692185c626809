// Bridge: a lazy list's state restored from its first visible item and offset (app.ui.compose.IndexedLambda kind 6,
// the list state's saver), under the name the code builds it by.
package app.database.actions

import androidx.compose.foundation.lazy.LazyListState

fun CourseRepository(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) =
    LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
