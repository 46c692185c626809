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
        // getOrNull returns null for an out-of-range index, and the snapshot returns null for an
        // unloaded placeholder. Either way the slot draws nothing.
        val comment = state.itemSnapshotList.getOrNull(index)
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
