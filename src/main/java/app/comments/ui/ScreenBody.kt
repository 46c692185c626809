/*
 * Draws the screen behind the sheet: a full-size Box that stacks the video player, the comment
 * list and an empty-state layer in that order, so each later child draws on top. The comment list
 * reads items.value, which must hold a List or the cast throws.
 */
package app.comments.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.avatar.ActionInvoker
import api.model.GetObtaNorCommentsResponse.Data.Items.Comment as StoryCommentsResponse

class ScreenBody(
    private val state: DictationDashboardSection,
    private val items: State<Any?>,
    private val callback: LazyPagingItems<StoryCommentsResponse>,
    private val visibility: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key: Int) = app.screen.lowered(composer, key) {
        Box(modifier = Modifier.fillMaxSize(1.0f)) {
            VideoPlayer(state.player, composer, 8)
            CommentList(items.value as List<Any?>, composer, 8)
            // The empty state gets an ActionInvoker built from the paged items, the section and
            // the visibility flag.
            EmptyState(ActionInvoker(2, callback, state, visibility), composer, 6)
        }
    }
}
