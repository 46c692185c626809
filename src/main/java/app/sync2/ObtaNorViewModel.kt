package app.sync2

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig

class ObtaNorViewModel (
    obtaNorDao: U7.ObtaNorDao,
    context: Context,
    shivaApi: F8.ShivaApiClient,
) {
    val api = shivaApi
    /**
     * Held weakly, so this view model does not keep the Context reachable.
     */
    val contextRef = WeakReference(context)
    /** The stored video stories (ObtaNorFetchWorker's); [videoStories] is the one whose comments are open. */
    val videos = obtaNorDao.getAllVideos()
    val videoStories = MutableStateFlow<Int?>(null)
    val errorState = MutableStateFlow<app.ui.screens.ErrorInfo?>(null)
    /**
     * Updated by ViewModelCallback for any index other than 0. Index 0 sets errorState instead.
     */
    val isDownloadingState = MutableStateFlow(false)
    val isDownloadingFlow = isDownloadingState.asStateFlow()
    val obtaNorState = MutableStateFlow<Any?>(null)
    /** The pager's sources, invalidated when a comment is posted so the list pages in anew. */
    private val commentSources = androidx.paging.InvalidatingPagingSourceFactory(C9.ActionDispatcher(this, 6))
    val pager = Pager(PagingConfig(6), pagingSourceFactory = commentSources)

    /** Posts [text] as a comment on the video story in [videoStories] (video_story_post_comment), then refreshes the comments. */
    suspend fun postComment(text: String) {
        api.getApi().postObtaNorComment(videoStories.value ?: -1, text)
        commentSources.invalidate()
    }

}
