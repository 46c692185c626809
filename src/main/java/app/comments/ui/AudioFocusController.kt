package app.comments.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.GetObtaNorCommentsResponse
import app.continuation2.UserInfoFlow
import app.course.ObtaNor
import app.shiva.chat.AppHelpers
import app.sync2.ObtaNorViewModel
import app.theme.ThemeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 84): the view model of the video story's comments
 * screen (CommentsUiKt.ScreenRoute as CommentsViewModel) with the dependencies the factory passes, and the members the
 * screen reads: the comments the video story's ObtaNorViewModel pages (of the story on screen, ActionInvoker 2), and the
 * comments over the video, which nothing in the tree writes. The story on screen is the first stored video story
 * (GameStateFilter 13), its contents in their order (GameStateFilter 14) the videos the player plays; the screen queues
 * the video stories' fetch.
 */
@Suppress("UNCHECKED_CAST")
class AudioFocusController(
    val obtaNorViewModel: ObtaNorViewModel,
    val themeProvider: ThemeProvider,
) : ViewModel() {
    val commentsPager get() = obtaNorViewModel.pager
    val commentsState: StateFlow<List<GetObtaNorCommentsResponse.Data.Items.Comment>> = MutableStateFlow(emptyList())
    val storyState = (UserInfoFlow(obtaNorViewModel.videos, 13) as Flow<ObtaNor>).stateIn(viewModelScope, SharingStarted.Eagerly, ObtaNor())
    val storyContents = UserInfoFlow(storyState, 14) as Flow<List<ObtaNor.Content>>

    init {
        AppHelpers.enqueueVideoStoriesFetch(themeProvider.context)
    }
}
