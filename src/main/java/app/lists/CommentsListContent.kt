package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import api.model.GetObtaNorCommentsResponse
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.comments.ui.EmptyItemContent
import app.comments.ui.LazyItemContent

/**
 * Missing from the tree, written from app.comments.ui.BottomSheetContent (kind 3): the sheet's list, the refreshing
 * header while [refreshing] (the first commit's EmptyItemContent), then each comment's row (LazyItemContent, a like runs [onLike]).
 */
class CommentsListContent(
    private val items: LazyPagingItems<*>,
    private val refreshing: Boolean,
    private val onLike: (Any?) -> Any?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        check(kind == 3) { "CommentsListContent kind $kind is not written" }
        val comments = items as LazyPagingItems<GetObtaNorCommentsResponse.Data.Items.Comment>
        if (refreshing) scope.item(content = EmptyItemContent as @Composable LazyItemScope.() -> Unit)
        val row = LazyItemContent(comments, onLike)
        scope.items(comments.itemCount) { index ->
            comments[index] // reading the item lets the pager load the next page
            row(this, index, currentComposer, 0)
        }
    }
}
