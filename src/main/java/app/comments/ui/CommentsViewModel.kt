package app.comments.ui

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.model.GetObtaNorCommentsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The comments of the video_story_post_comment screen as CommentsUiKt.ScreenRoute reads them (its StoryCommentsResponse is
 * GetObtaNorCommentsResponse). The route carries no video story id for ApiCall.getObtaNorComments, so the pager's source
 * answers one empty last page and the list is empty.
 */
@HiltViewModel
class CommentsViewModel @Inject constructor() : ViewModel() {
    val commentsState: StateFlow<List<GetObtaNorCommentsResponse.Data.Items.Comment>> = MutableStateFlow(emptyList())
    val commentsPager = Pager(PagingConfig(pageSize = 20)) { CommentsSource() }

    class CommentsSource : PagingSource<Int, GetObtaNorCommentsResponse.Data.Items.Comment>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetObtaNorCommentsResponse.Data.Items.Comment> =
            LoadResult.Page(emptyList(), null, null)

        override fun getRefreshKey(state: PagingState<Int, GetObtaNorCommentsResponse.Data.Items.Comment>): Int? = null
    }
}
