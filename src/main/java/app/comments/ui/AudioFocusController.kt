package app.comments.ui

import androidx.lifecycle.ViewModel
import api.model.GetObtaNorCommentsResponse
import app.sync2.ObtaNorViewModel
import app.theme.ThemeProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 84): the view model of the video story's comments
 * screen (CommentsUiKt.ScreenRoute as CommentsViewModel) with the dependencies the factory passes, and the members the
 * screen reads: the comments the video story's ObtaNorViewModel pages (of the story on screen, ActionInvoker 2), and the
 * comments over the video, which nothing in the tree writes.
 */
class AudioFocusController(
    val obtaNorViewModel: ObtaNorViewModel,
    val themeProvider: ThemeProvider,
) : ViewModel() {
    val commentsPager get() = obtaNorViewModel.pager
    val commentsState: StateFlow<List<GetObtaNorCommentsResponse.Data.Items.Comment>> = MutableStateFlow(emptyList())
}
