package app.comments.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import api.model.GetObtaNorCommentsResponse.Data.Items.Comment as StoryCommentsResponse

class LazyItemContent(
    private val state: LazyPagingItems<StoryCommentsResponse>,
    private val modifier: (Any?) -> Any?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, intValue: Int) {
        // An out-of-range index yields null, and paging returns null for an
        // unloaded placeholder. Either way the slot draws nothing.
        val comment = if (index in 0 until state.itemCount) state[index] else null
        if (comment != null) {
            CommentItem(comment, modifier, composer, 0)
            // Dividers go only between comments. With 3 items, indices 0 and 1 get one and index 2
            // does not.
            if (index < state.itemSnapshotList.size - 1) {
                CommentDivider(0, composer)
            }
        }
    }
}
