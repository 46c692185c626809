package C9

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.model.GetObtaNorCommentsResponse.Data.Items.Comment
import app.sync2.ObtaNorViewModel

/**
 * Missing from the tree, written from its caller: the paging-source factory of ObtaNorViewModel's pager (kind 6).
 * Each call gives a new source over the comments of the video story selected in `videoStories`; keys are the
 * "cursor" parameter of the next/prev URLs, as in app.sync.UserPagingSource.
 */
class ActionDispatcher(private val viewModel: ObtaNorViewModel, private val kind: Int) : () -> PagingSource<String, Comment> {
    override fun invoke(): PagingSource<String, Comment> = CommentSource(viewModel, viewModel.videoStories.value ?: -1)

    private class CommentSource(private val viewModel: ObtaNorViewModel, private val videoStoryId: Int) : PagingSource<String, Comment>() {
        override fun getRefreshKey(state: PagingState<String, Comment>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, Comment> = try {
            val data = viewModel.api.getApi().getObtaNorComments(videoStoryId, params.key).data
            LoadResult.Page(data.items.comments.filterNotNull(), data.prev?.let(::cursor), data.next?.let(::cursor))
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }

        private fun cursor(url: String): String? = Uri.parse(url).getQueryParameter("cursor")
    }
}
